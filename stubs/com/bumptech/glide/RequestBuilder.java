// Stand-in for Glide's RequestBuilder: into(ImageView) puts a drawable resource, an image
// file or, for a video file, a frame the platform gives into the view at once.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

public class RequestBuilder {
    public TransitionOptions transitionOptions;
    public boolean isDefaultTransitionOptionsSet = true;
    public final String path;
    public final int resId;

    public RequestBuilder(String path, int resId) {
        this.path = path;
        this.resId = resId;
    }

    public void into(ImageView view) {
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
