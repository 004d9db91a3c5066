// Stand-in for Google Play services ObjectWrapper (d.f.b.c.f.b_2): wraps an object (the activity an ad shows on).
package d.f.b.c.f;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
