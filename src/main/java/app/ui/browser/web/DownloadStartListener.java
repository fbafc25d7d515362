/*
 * Handles WebView download requests by passing the URL to another activity through an intent, so
 * nothing is downloaded in-app.
 */
package app.ui.browser.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.cache2.AppHolder;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class DownloadStartListener implements DownloadListener {
    /**
     * The listener holds no state, so one shared instance can be reused.
     */
    public static final DownloadStartListener instance = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String url, String str1, String str2, String str3, long j) {
        int initialState = WebPageViewModel.INITIAL_STATE;
        try {
            Intent intent = new Intent(OOOO0o.oO00oOO0(new byte[]{}, 165), Uri.parse(url));
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, and this flag keeps the start valid whatever context AppHolder returns.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(OOOO0o.oO00oOO0(new byte[]{}, 17));
            AppHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no activity handling the intent, are only logged, so the download
            // is skipped without notice.
            e.printStackTrace();
        }
    }
}
