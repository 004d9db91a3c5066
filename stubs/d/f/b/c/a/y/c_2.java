// Stand-in for Google Mobile Ads OnInitializationCompleteListener (d.f.b.c.a.y.c_2).
package d.f.b.c.a.y;

public interface c_2 {
    void a(b_2 status);
}
