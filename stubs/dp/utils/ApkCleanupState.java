// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its toast.
package dp.utils;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

public final class ApkCleanupState {

    private ApkCleanupState() {
    }

    public static void showToast(Context context, String text, DPToastType type) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
