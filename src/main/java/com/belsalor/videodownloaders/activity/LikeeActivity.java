/*
 * Configures the shared DownloaderActivity screen for Likee with three constructor strings.
 */
package com.belsalor.videodownloaders.activity;

public class LikeeActivity extends DownloaderActivity {
    public LikeeActivity() {
        super("Likee", "video.like", "likee");
    }
}
