// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): copies a text to the clipboard.
package dp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class CleanApkContinuation {

    private CleanApkContinuation() {
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
