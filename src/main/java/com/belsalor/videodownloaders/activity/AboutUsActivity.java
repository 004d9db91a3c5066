/*
 * Shows the about layout and fills appVersion with the installed package's versionName through the
 * about_version format string.
 */
package com.belsalor.videodownloaders.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalor.videodownloaders.R;

/**
 * About screen: the app's name and its version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // The lookup declares NameNotFoundException. If it is thrown, appVersion keeps the text
        // from the layout and only a stack trace is printed.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.appVersion)).setText(getString(R.string.about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
