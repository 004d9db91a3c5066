// Stand-in for Glide's RequestBuilder (d.d.a.h_2): into(ImageView) puts a drawable resource, an image
// file or, for a video file, a frame the platform gives into the view at once.
package d.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

public class h_2 {
    public j_2 P;
    public boolean T = true;
    public final String path;
    public final int resId;

    public h_2(String path, int resId) {
        this.path = path;
        this.resId = resId;
    }

    /** into(view) */
    public void y(ImageView view) {
        if (path == null) {
            view.setImageResource(resId);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(path);
                bitmap = retriever.getFrameAtTime();
            } catch (Exception e) {
                // not a video the platform can read: nothing is shown
            }
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
