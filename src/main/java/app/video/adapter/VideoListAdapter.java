/*
 * Binds a list of videos to RecyclerView tiles that show only a cross-faded thumbnail. Each tile
 * gets a VideoItemClickListener for its position, which reads this adapter's public videos and
 * clickListener fields at tap time. The adapter is tied to Activity_Video_List: that activity
 * supplies the inflation context, the Glide context and the click receiver.
 */
package app.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.util.Preconditions;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.video.Activity_Video_List;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity_Video_List activity;
    public VideoClickListener clickListener;
    public ArrayList<Video> videos;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.iv_photo);
        }
    }

    /**
     * Declares no methods; it only types clickListener, which VideoItemClickListener casts back to
     * Activity_Video_List.
     */
    public interface VideoClickListener {
    }

    public VideoListAdapter(Activity_Video_List activity, ArrayList<Video> videos) {
        this.activity = activity;
        this.videos = videos;
        // The activity doubles as the click receiver, which compiles only because
        // Activity_Video_List implements VideoClickListener.
        this.clickListener = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity as context and attachToRoot false, since RecyclerView
        // attaches the row itself.
        return new VideoViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.adapter_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        // Glide is bound to the activity, so pending loads follow the activity's lifecycle.
        RequestBuilder builder = Glide.with(activity).load(videos.get(position).thumbnailPath);
        // 300 ms cross-fade when the thumbnail is shown
        TransitionOptions animation = new DrawableTransitionOptions();
        DrawableCrossFadeFactory crossFade = new DrawableCrossFadeFactory(300, false);
        Preconditions.checkNotNull(crossFade, "Argument must not be null");
        animation.transitionFactory = crossFade;
        Preconditions.checkNotNull(animation, "Argument must not be null");
        // Same two field writes as RequestBuilder.transition(): set the options and mark them as
        // not the default.
        builder.transitionOptions = animation;
        builder.isDefaultTransitionOptionsSet = false;
        builder.into(viewHolder.thumbnail);
        // The listener captures this bind's position; a changed list without a rebind makes taps
        // resolve to a different index.
        viewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
