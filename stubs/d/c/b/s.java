// Stand-in for Volley's VolleyError (d.c.b.s): wraps the error the real Volley reports.
package d.c.b;

import com.android.volley.VolleyError;

public class s extends VolleyError {
    public s(VolleyError error) {
        super(error.getMessage(), error);
    }
}
