package app.media.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

/** Lists the videos (.mp4) of a folder like ImagesFragment lists its images. */
public class VideosFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new RecyclerView(getContext(), null);
    }

    @Override
    public void onResume() {
        ImagesFragment.listFiles(this, ".mp4");
    }
}
