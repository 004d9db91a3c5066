/*
 * Lets the user sign in to Instagram in a JavaScript-enabled WebView and checks the cookie store
 * after every page load. saveSession returns quietly until a sessionid cookie exists. It then
 * writes the raw cookie string, three parsed cookie values and the login flag in one editor, and
 * ends the activity with RESULT_OK.
 */
package com.belsalor.videodownloaders.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalor.videodownloaders.R;

import app.util.DownloaderPrefs;

/**
 * Instagram's login page in a WebView. Once the site has set a session cookie, the session is
 * stored in DownloaderPrefs (the keys the logout switch clears) and RESULT_OK is returned.
 */
public class LoginActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including the login form itself, so any load
                // before sign-in simply returns early.
                saveSession();
            }
        });
        webView.loadUrl("https://www.instagram.com/accounts/login/");
    }

    public void saveSession() {
        String cookies = CookieManager.getInstance().getCookie("https://www.instagram.com");
        if (cookies == null || !cookies.contains("sessionid")) {
            return;
        }
        SharedPreferences.Editor editor = DownloaderPrefs.getInstance(this).prefs.edit();
        editor.putString("Cookies", cookies);
        for (String cookie : cookies.split(";")) {
            // The limit of 2 keeps '=' inside a value: "a=b=c" gives the name a and the value b=c,
            // and a bare name gives "".
            String[] pair = cookie.trim().split("=", 2);
            String value = pair.length > 1 ? pair[1] : "";
            if (pair[0].equals("csrftoken")) {
                editor.putString("csrf", value);
            } else if (pair[0].equals("sessionid")) {
                editor.putString("session_id", value);
            } else if (pair[0].equals("ds_user_id")) {
                editor.putString("user_id", value);
            }
        }
        // The flag is written in the same edit as the cookies it depends on; apply saves to disk
        // in the background.
        editor.putBoolean("IsInstaLogin", true).apply();
        setResult(RESULT_OK);
        finish();
    }
}
