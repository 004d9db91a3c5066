// Stand-in for Volley's StringRequest (d.c.b.u.h_2): a real com.android.volley.toolbox.StringRequest
// whose hooks h() (headers) and i() (form params) feed getHeaders()/getParams(). When the system
// property backend.url is set (e.g. http://127.0.0.1:8099), it replaces the URL's scheme, host and port.
package d.c.b.u;

import com.android.volley.toolbox.StringRequest;

import d.c.b.o;
import d.c.b.s;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public class h_2 extends StringRequest {
    public h_2(int method, String url, o.b_2<String> listener, o.a_2 errorListener) {
        super(method, target(url), listener::a, error -> errorListener.a(new s(error)));
    }

    static String target(String url) {
        String base = System.getProperty("backend.url");
        if (base == null || url == null) {
            return url;
        }
        try {
            return base.replaceAll("/+$", "") + new URL(url).getFile();
        } catch (MalformedURLException e) {
            return url;
        }
    }

    /** getHeaders() */
    public Map<String, String> h() {
        return Collections.emptyMap();
    }

    /** getParams(): the form fields of a POST, none by default. */
    public Map<String, String> i() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return h();
    }

    @Override
    protected Map<String, String> getParams() {
        return i();
    }
}
