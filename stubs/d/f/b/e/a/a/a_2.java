// Stand-in for Play Core AppUpdateInfo (d.f.b.e.a.a.a_2): c(type) = isUpdateTypeAllowed.
package d.f.b.e.a.a;

public abstract class a_2 {
    public abstract boolean c(int updateType);
}
