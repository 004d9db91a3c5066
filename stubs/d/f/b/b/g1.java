// Stand-in for ExoPlayer's MediaItem (d.f.b.b.g1) and its Builder (c_2): carries the media Uri.
package d.f.b.b;

import android.net.Uri;

public class g1 {
    public final Uri uri;

    g1(Uri uri) {
        this.uri = uri;
    }

    public static g1 b(Uri uri) {
        return new g1(uri);
    }

    public static class c_2 {
        public Uri b_4;

        public g1 a() {
            return new g1(b_4);
        }
    }
}
