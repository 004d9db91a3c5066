/*
 * Configures the shared DownloaderActivity screen for Roposo with three constructor strings.
 */
package com.belsalor.videodownloaders.activity;

public class RoposoActivity extends DownloaderActivity {
    public RoposoActivity() {
        super("Roposo", "com.roposo.android", "roposo");
    }
}
