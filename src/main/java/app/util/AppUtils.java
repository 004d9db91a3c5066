/*
 * Holds two pieces of shared static state: storagePath, set by init, and the single progress
 * dialog that showProgress replaces and hideProgress clears. The share, play and open intents all
 * build their Uri through fileUri. The store helpers try the market scheme first and fall back to
 * the web store. downloadFile builds its target under the public Download folder directly and does
 * not read storagePath.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.belsalor.videodownloaders.R;

import java.io.File;

/**
 * The app's static helpers: toasts, the progress dialog, downloads into the public Download
 * folder's StatusSaver sub-folders, and the intents for apps, files and the store.
 */
public class AppUtils {
    /**
     * Each entry names a sub-folder that init creates under storagePath, e.g.
     * Download/StatusSaver/TikTok.
     */
    public static final String[] SITES = {"Facebook", "Instagram", "TikTok", "Likee", "Twitter", "ShareChat", "Roposo", "SnackVideo"};
    /**
     * Used both in the store app's publisher search and in the web developer page.
     */
    public static final String PUBLISHER = "Belsalor";
    /**
     * Null until init runs. It ends with a slash so that a site name can be appended directly.
     */
    public static String storagePath;
    public static Dialog progress;

    /** Points storagePath at Download/StatusSaver/ and makes the sites' folders there. */
    public static void init() {
        // The public Download path has no trailing slash, so the "/StatusSaver/" literal supplies
        // both separators.
        storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/StatusSaver/";
        for (String site : SITES) {
            // mkdirs returns false without an error when the folder already exists, so init can
            // run on every screen start.
            new File(storagePath + site).mkdirs();
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showProgress(Activity activity) {
        // Dismisses any dialog still open first, so at most one progress dialog is tracked and an
        // earlier one is not left on screen with no reference.
        hideProgress();
        progress = new Dialog(activity);
        // Not cancelable, so the user cannot back out of it; only hideProgress removes it.
        progress.setCancelable(false);
        progress.setContentView(new ProgressBar(activity));
        progress.show();
    }

    public static void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            // Cleared so that a second hideProgress call does nothing.
            progress = null;
        }
    }

    /** Launches the app, or opens its store page when it is not installed. */
    public static void openApp(Context context, String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            context.startActivity(launch);
        } else {
            openStore(context, "details?id=" + packageName, "details?id=" + packageName);
        }
    }

    /** Opens market://page in the store app, or the web page when no store app answers. */
    public static void openStore(Context context, String page, String webPage) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + webPage)));
        }
    }

    /** Queues url with the DownloadManager into Download + subFolder + fileName. */
    public static void downloadFile(String url, String subFolder, Context context, String fileName) {
        // subFolder and fileName are joined as given, so subFolder must end with "/". For example,
        // "/StatusSaver/TikTok/" plus "a.mp4" gives Download/StatusSaver/TikTok/a.mp4.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), subFolder + fileName);
        // Creates the sub-folders first, because the request below only names the target file.
        file.getParentFile().mkdirs();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        // The system notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(file));
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast reports only that the request was queued, not that the download succeeded.
        showToast(context, context.getString(R.string.download_started));
    }

    public static void shareFile(Context context, String path, boolean isVideo) {
        // isVideo picks only the MIME type; the file itself is not inspected.
        Intent intent = new Intent(Intent.ACTION_SEND).setType(isVideo ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri(path));
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void playVideo(Context context, String path) {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(fileUri(path), "video/*"));
    }

    public static void openImage(Context context, String path) {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(fileUri(path), "image/*"));
    }

    /** A file:// Uri; the VM policy is relaxed so that it may leave the app. */
    public static Uri fileUri(String path) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return Uri.fromFile(new File(path));
    }

    public static void openMoreApps(Context context) {
        // The market link searches by publisher and the web link opens the developer page; both
        // are built from PUBLISHER.
        openStore(context, "search?q=pub:" + PUBLISHER, "developer?id=" + PUBLISHER);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Shares the app's web store link as plain text, built from the running package name.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void rateApp(Context context) {
        openStore(context, "details?id=" + context.getPackageName(), "details?id=" + context.getPackageName());
    }
}
