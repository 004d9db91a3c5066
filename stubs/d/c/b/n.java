// Stand-in for Volley's RequestQueue (the type b.z.b0.f1 returns): a real com.android.volley.RequestQueue.
// Volley's own HurlStack/BasicNetwork link against org.apache.http, which android-all lacks, so the
// queue's Network is this class: one HttpURLConnection call per request (GET or POST with the body).
package d.c.b;

import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class n implements Network {
    public final RequestQueue queue = new RequestQueue(new NoCache(), this);

    public n() {
        queue.start();
    }

    /** add(request) */
    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long start = System.currentTimeMillis();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod(request.getMethod() == Request.Method.POST ? "POST" : "GET");
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                connection.getOutputStream().write(body);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : in.readAllBytes();
            List<Header> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        headers.add(new Header(field.getKey(), value));
                    }
                }
            }
            NetworkResponse response = new NetworkResponse(status, data, false, System.currentTimeMillis() - start, headers);
            if (status < 200 || status > 299) {
                throw new ServerError(response);
            }
            return response;
        } catch (IOException e) {
            throw new NoConnectionError(e);
        }
    }
}
