// Stand-in for ExoPlayer's MediaItem and its Builder: carries the media Uri.
package com.google.android.exoplayer2;

import android.net.Uri;

public class MediaItem {
    public final Uri uri;

    MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static class Builder {
        public Uri uri;

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
