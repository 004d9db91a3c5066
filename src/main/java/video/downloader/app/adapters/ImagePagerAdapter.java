/*
 * A PagerAdapter that creates one ImageView per page on demand and has Glide load the file's path
 * into it. The page's view doubles as its key object. That is why isViewFromObject compares by
 * identity and destroyItem removes that same view from the container.
 */
package video.downloader.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.belsalor.videodownloaders.activity.FullViewActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/** One page per file: the image, or a video's frame, loaded through Glide. */
public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<File> files;
    public final FullViewActivity activity;

    public ImagePagerAdapter(Context context, ArrayList<File> files, FullViewActivity activity) {
        this.context = context;
        this.files = files;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Reads the list as it is now, so after a file is removed the owner must call
        // notifyDataSetChanged before the pager sees the new count.
        return files.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        Glide.with(context).load(files.get(position).getPath()).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
