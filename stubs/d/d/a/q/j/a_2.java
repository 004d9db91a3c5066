// Stand-in for Glide's DrawableCrossFadeFactory (d.d.a.q.j.a_2): the cross-fade settings.
package d.d.a.q.j;

public class a_2 {
    public final int duration;
    public final boolean crossFade;

    public a_2(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }
}
