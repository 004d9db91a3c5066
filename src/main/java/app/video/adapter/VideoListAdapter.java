package app.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import b.z.b0;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.video.Activity_Video_List;

import d.d.a.j_2;

import java.util.ArrayList;

/**
 * Binds each Video to a thumbnail and a click handler. The handler shows an interstitial ad before
 * opening the player.
 */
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

    public interface VideoClickListener {
    }

    public VideoListAdapter(Activity_Video_List activity, ArrayList<Video> videos) {
        this.activity = activity;
        this.videos = videos;
        // The activity doubles as the click listener. VideoItemClickListener casts it back to
        // Activity_Video_List.
        this.clickListener = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.adapter_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        d.d.a.h_2 builder = d.d.a.b_2.e(activity).k(videos.get(position).folderName);
        // 300 ms cross-fade when the thumbnail is shown
        j_2 animation = new d.d.a.m.w.e.c_2();
        d.d.a.q.j.a_2 crossFade = new d.d.a.q.j.a_2(300, false);
        b0.A(crossFade, "Argument must not be null");
        animation.l = crossFade;
        b0.A(animation, "Argument must not be null");
        builder.P = animation;
        builder.T = false;
        builder.y(viewHolder.thumbnail);
        // Each bind creates a new listener carrying this position. After videos changes, the
        // adapter must be notified so rows rebind with current positions.
        viewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
