/*
 * Configures DownloaderActivity for SnackVideo; its constructor passes a fourth string, sck.io.
 */
package com.belsalor.videodownloaders.activity;

public class SnackVideoActivity extends DownloaderActivity {
    public SnackVideoActivity() {
        super("SnackVideo", "com.kwai.bulldog", "snackvideo", "sck.io");
    }
}
