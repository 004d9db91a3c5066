// Stand-in for Glide's RequestManager (reached as d.d.a.b_2.d/e(..)): load(path) and load(resId).
package d.d.a;

public class i_2 {
    public h_2 k(String path) {
        return new h_2(path, 0);
    }

    public h_2 j(int resId) {
        return new h_2(null, resId);
    }
}
