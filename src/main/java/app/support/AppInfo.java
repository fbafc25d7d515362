/*
 * Reads the app's package name, version name and display label into shared static fields, and
 * offers small text helpers for counts, durations, clipboard copy and weighted truncation.
 * loadAppInfo fills the fields through DpCommonUtils.appContext and the PackageManager, swallowing
 * every failure, so the fields keep their old values (null at first) when lookup fails.
 * getVersionName and getAppName retry that load on each call while their field is still empty.
 * They lock AppInfo.class, the same monitor loadAppInfo takes around the package name.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.DecimalFormat;

import solvevik.support.util.DpCommonUtils;

public class AppInfo {
    public static String packageName;
    public static String versionName;
    public static String appName;

    /**
     * With no appContext it returns at once and leaves all three fields untouched.
     */
    public static void loadAppInfo() {
        if (DpCommonUtils.appContext == null) {
            return;
        }
        try {
            String pkg;
            // The package name is resolved once under the class lock, then copied to a local so
            // the PackageManager lookup below runs outside the lock.
            synchronized (AppInfo.class) {
                if (TextUtils.isEmpty(packageName)) {
                    Context context = DpCommonUtils.appContext;
                    if (context != null) {
                        try {
                            packageName = context.getPackageName();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                pkg = packageName;
            }
            PackageManager pm = DpCommonUtils.appContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(pkg, 0);
            String.valueOf(pi.versionCode);
            versionName = pi.versionName;
            appName = pi.applicationInfo.loadLabel(pm).toString();
        } catch (Throwable ignored) {
        }
    }


    /**
     * Counts below 10000 come back as plain digits, and negatives are clamped to 0. Larger counts
     * are shown in units of ten thousand with one decimal, so 15000 gives "1.5万" for type 1 and
     * "1.5w" for type 2. Any other type gives "0".
     */
    public static String formatCount(int count, int type) {
        if (count < 0) {
            count = 0;
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        float w = (float) (count / 10000.0);
        DecimalFormat df = new DecimalFormat("0.0");
        if (type == 1) {
            return df.format(w) + "万";
        } else if (type == 2) {
            return df.format(w) + "w";
        }
        return "0";
    }

    /**
     * Pads minutes and seconds to two digits each, so 125 seconds gives "02:05". Minutes above 99
     * print in full, as in "100:00".
     */
    public static String formatDuration(long seconds) {
        long[] ms = splitSeconds(seconds);
        StringBuilder sb = new StringBuilder();
        if (ms[0] > 9) {
            sb.append(ms[0]).append(":");
        } else {
            sb.append(0).append(ms[0]).append(":");
        }
        if (ms[1] > 9) {
            sb.append(ms[1]);
        } else {
            sb.append(0).append(ms[1]);
        }
        return sb.toString();
    }

    public static long[] splitSeconds(long seconds) {
        long minutes = seconds / 60;
        long left = seconds % 60;
        return new long[]{minutes, left};
    }


    /**
     * Each char index is one UTF-16 unit. Chars in the CJK range weigh two and others weigh one.
     * The string is cut before the first char that pushes the total past maxLimit, and the
     * appended "..." is not counted. With "ab中" and maxLimit 3 the weights run 1, 2, 4, giving
     * "ab...".
     */
    public static String ellipsize(String content, int maxLimit) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Chinese characters count as two units, all others as one
        int cutIndex = -1;
        int weight = 0;
        int i = 0;
        while (i < content.length()) {
            int j = i + 1;
            String sub = content.substring(i, j);
            String regex = "[\u4e00-\u9fa5]";
            if (sub.matches(regex)) {
                weight++;
            }
            weight++;
            if (weight > maxLimit) {
                cutIndex = i;
                break;
            }
            i = j;
        }
        if (cutIndex >= 0) {
            return content.substring(0, cutIndex) + "...";
        }
        return content;
    }


    /**
     * Retries loadAppInfo on every call while the value is empty, so it may return null.
     */
    public static synchronized String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            loadAppInfo();
        }
        return versionName;
    }

    public static synchronized String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            loadAppInfo();
        }
        return appName;
    }


    @SuppressLint("ObsoleteSdkInt")
    public static void copyToClipboard(Context context, String text) {
        try {
            if (context == null || TextUtils.isEmpty(text)) {
                return;
            }
            ClipboardManager c = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Lable", text);
            c.setPrimaryClip(clip);
        } catch (Throwable ignored) {
        }
    }

}
