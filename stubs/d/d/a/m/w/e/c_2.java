// Stand-in for Glide's DrawableTransitionOptions (d.d.a.m.w.e.c_2).
package d.d.a.m.w.e;

public class c_2 extends d.d.a.j_2 {
}
