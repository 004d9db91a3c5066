/*
 * Binds a list of video folders to RecyclerView rows: each row shows the first video's thumbnail
 * with a cross-fade, the folder name and a video count. It also gets a FolderItemClickListener for
 * its position. That listener reads this adapter's public clickListener and folders fields back at
 * tap time, so those fields are state shared between the two classes.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.util.Preconditions;

import com.belsalor.videodownloaders.R;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;

public class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Receiver of row taps, read by FolderItemClickListener when a row is clicked rather than
     * called directly here.
     */
    public FolderClickListener clickListener;
    public ArrayList<VideoFolder> folders;

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView folderName;
        public ImageView thumbnail;
        public TextView videoCount;

        public FolderViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.iv_photo);
            this.folderName = (TextView) view.findViewById(R.id.tv_foldername);
            this.videoCount = (TextView) view.findViewById(R.id.tv_count);
        }
    }

    /**
     * Declares no methods; implementers are only ever used through the cast in
     * FolderItemClickListener.
     */
    public interface FolderClickListener {
    }

    public FolderListAdapter(Context context, ArrayList<VideoFolder> folders, FolderClickListener clickListener) {
        this.context = context;
        this.folders = folders;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_photofolder, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder folderHolder = (FolderViewHolder) holder;
        // Uses videos.get(0), so every folder must hold at least one video; an empty folder throws
        // IndexOutOfBoundsException while its row is bound.
        RequestBuilder builder = Glide.with(this.context).load(this.folders.get(position).videos.get(0).thumbnailPath);
        // 300 ms cross-fade when the thumbnail is shown
        TransitionOptions animation = new DrawableTransitionOptions();
        DrawableCrossFadeFactory crossFade = new DrawableCrossFadeFactory(300, false);
        // These field writes are the same two that RequestBuilder.transition() performs: store the
        // options and mark them as explicitly chosen rather than Glide's default.
        Preconditions.checkNotNull(crossFade, "Argument must not be null");
        animation.transitionFactory = crossFade;
        Preconditions.checkNotNull(animation, "Argument must not be null");
        builder.transitionOptions = animation;
        builder.isDefaultTransitionOptionsSet = false;
        builder.into(folderHolder.thumbnail);
        folderHolder.folderName.setText(this.folders.get(position).name);
        // The count comes from the list size, e.g. a folder with 12 videos shows "12 VIDEOS"; the
        // count argument of the VideoFolder constructor is not stored.
        folderHolder.videoCount.setText(this.folders.get(position).videos.size() + " VIDEOS");
        // A new listener is created on each bind and captures the bound position, so if folders
        // changes without a rebind, the index can point at another folder or past the end.
        folderHolder.itemView.setOnClickListener(new FolderItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }
}
