// Stand-in for Volley's Response (d.c.b.o): only its two nested listener interfaces.
package d.c.b;

public class o {
    /** Response.Listener: the parsed response. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Response.ErrorListener: the request's error. */
    public interface a_2 {
        void a(s error);
    }
}
