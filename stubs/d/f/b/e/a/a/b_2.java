// Stand-in for Play Core AppUpdateManager (d.f.b.e.a.a.b_2); the app-store stand-in is d_2.
package d.f.b.e.a.a;

public interface b_2 {
}
