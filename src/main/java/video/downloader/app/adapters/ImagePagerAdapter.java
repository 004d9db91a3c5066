package video.downloader.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belsalor.videodownloaders.activity.FullViewActivity;

import java.io.File;
import java.util.ArrayList;

/** One page per file: the image, or a video's frame, loaded through Glide. */
public class ImagePagerAdapter extends b.c0.a.a_2 {
    public final Context context;
    public final ArrayList<File> files;
    public final FullViewActivity activity;

    public ImagePagerAdapter(Context context, ArrayList<File> files, FullViewActivity activity) {
        this.context = context;
        this.files = files;
        this.activity = activity;
    }

    @Override
    public int c() {
        return files.size();
    }

    @Override
    public Object f(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        d.d.a.b_2.d(context).k(files.get(position).getPath()).y(image);
        container.addView(image);
        return image;
    }

    @Override
    public boolean g(View view, Object object) {
        return view == object;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
