/*
 * The fragment's view is a bare RecyclerView, and onResume builds a new file list and a new
 * adapter each time it runs. VideosFragment reuses the same static listFiles with other endings.
 * The adapter hands the whole sorted list and the tapped index to the full-view screen.
 */
package app.media.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.belsalor.videodownloaders.activity.FullViewActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the images (.jpg, .png) of a folder, newest first, as thumbnails. The folder is the
 * FOLDER argument, or WhatsApp's status folder without one. It is read each time the screen
 * comes to the front, so files deleted meanwhile drop out. A tap opens FullViewActivity.
 */
public class ImagesFragment extends Fragment {
    /**
     * Argument key whose string value is an absolute folder path; when arguments exist, listFiles
     * reads the folder from this key.
     */
    public static final String FOLDER = "folder";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's root is the RecyclerView itself, which listFiles later reaches by casting
        // getView().
        return new RecyclerView(getContext(), null);
    }

    @Override
    public void onResume() {
        listFiles(this, ".jpg", ".png");
    }

    /** Fills the fragment's thumbnail list with its folder's (and sub-folders') files for the endings. */
    static void listFiles(Fragment fragment, String... endings) {
        Bundle args = fragment.getArguments();
        File folder = args != null ? new File(args.getString(FOLDER))
                : new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // getView() is cast to RecyclerView below, so this must run after onCreateView has
        // returned, as it does from onResume.
        ArrayList<File> files = new ArrayList<>();
        collect(folder, endings, files);
        // Sorts by modified time, newest first: b is compared before a, so files changed at 200
        // and 100 come out 200 first. Equal times keep their found order because Collections.sort
        // is stable.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ((RecyclerView) fragment.getView()).setAdapter(new ThumbnailAdapter(fragment.getContext(), files));
    }

    private static void collect(File folder, String[] endings, ArrayList<File> files) {
        // listFiles returns null for a missing folder, a plain file or an unreadable folder, so
        // those yield no entries instead of failing.
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                collect(file, endings, files);
            } else {
                // The name is lowercased before the test, so "IMG.JPG" matches ".jpg"; this only
                // works because the endings passed in are lowercase.
                for (String ending : endings) {
                    if (file.getName().toLowerCase().endsWith(ending)) {
                        files.add(file);
                    }
                }
            }
        }
    }

    static class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final Context context;
        final ArrayList<File> files;

        ThumbnailAdapter(Context context, ArrayList<File> files) {
            this.context = context;
            this.files = files;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(context);
            // Each cell spans the full width, is 400 pixels high and is cropped to fill.
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Glide.with(context).load(files.get(position).getPath()).into((ImageView) holder.itemView);
            // The listener captures the bound position and sends it along with the whole list, so
            // the full view knows both the files and where to start.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, FullViewActivity.class);
                // ArrayList and File are both Serializable, so the list travels as a Serializable
                // extra under "ImageDataFile".
                intent.putExtra("ImageDataFile", files);
                intent.putExtra("Position", position);
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
