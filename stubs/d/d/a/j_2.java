// Stand-in for Glide's TransitionOptions (d.d.a.j_2): holds the transition factory.
package d.d.a;

public class j_2 {
    public d.d.a.q.j.a_2 l;
}
