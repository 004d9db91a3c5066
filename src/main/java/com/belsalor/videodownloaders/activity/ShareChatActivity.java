/*
 * Configures the shared DownloaderActivity screen for ShareChat with three constructor strings.
 */
package com.belsalor.videodownloaders.activity;

public class ShareChatActivity extends DownloaderActivity {
    public ShareChatActivity() {
        super("ShareChat", "in.mohalla.sharechat", "sharechat");
    }
}
