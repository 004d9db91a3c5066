// Stand-in for Play Core AppUpdateInfo's implementation (d.f.b.e.a.a.i_2): c = availability (1 none, 2 available).
package d.f.b.e.a.a;

public class i_2 extends a_2 {
    public final int c;

    public i_2(int availability) {
        c = availability;
    }

    @Override
    public boolean c(int updateType) {
        return c == 2;
    }
}
