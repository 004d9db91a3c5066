/*
 * A DownloaderActivity fixed to three Twitter strings: name, app package and domain.
 */
package com.belsalor.videodownloaders.activity;

public class TwitterActivity extends DownloaderActivity {
    public TwitterActivity() {
        super("Twitter", "com.twitter.android", "twitter.com");
    }
}
