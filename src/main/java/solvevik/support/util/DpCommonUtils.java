/*
 * Static helpers for an Android SDK layer: device checks for notches, status-bar icon tinting and
 * screen adapters; cache-directory and file cleanup; bitmap shrinking; network-type detection;
 * HTTP method sets; null-tolerant JSON accessors; AES encryption; bounded gzip reading; GLES
 * shader and program building; and gated logging. Shared state lives in public static fields: an
 * application Context set once by initAppContext, a cache path filled lazily by getCacheDir and
 * reused by getSubDir, and listener and callback slots, of which getLuckView reads luckCallback.
 * Most helpers swallow failures and return a default (null, 0, false, "" or their input), so
 * callers must check results rather than catch exceptions.
 */
package solvevik.support.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.IDPLuckListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import solvevik.core.internal.common.support.net.HttpUrl;
import solvevik.core.internal.common.support.net.ResponseBody2;
import app.support.ConfigCallback;
import app.support.ReflectInvoker;
import app.support.DensityUtil;
import app.support.RomChecker;
import app.support.DpLog;
import app.support.SpStore;
import solvevik.core.internal.common.support.manager.AdSdkManager;
import solvevik.core.internal.common.support.thread.DpFutureTask;
import solvevik.core.internal.common.support.thread.EventQueue;
import solvevik.core.internal.common.support.app.AppInfo;
import solvevik.core.internal.common.support.tnc.TncConfigItem;
import app.video.texture.GlLog;
import solvevik.core.internal.common.support.logger.TncLogger;
import solvevik.core.internal.common.support.screen.NoopScreenAdapter;
import solvevik.core.internal.common.support.screen.ScreenAdapter;
import solvevik.core.internal.common.support.screen.ActivityScreenAdapter;
import solvevik.core.internal.common.support.screen.DefaultScreenAdapter;
import solvevik.core.internal.common.support.screen.ApplicationScreenAdapter;

import compat.display.check.ScreenAdaptChecker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  公共支持工具类
 */
public final class DpCommonUtils {

    public static String sdkVersion;

    /**
     * The three listener slots are public, static and never assigned in this class; callers set
     * and read them directly.
     */
    public static IDPLuckListener luckListener;

    public static IDPLuckListener backupLuckListener;

    public static IDPLuckListener extraLuckListener;

    /**
     * Read by getLuckView; while null, no luck view is produced.
     */
    public static DPLuck.Callback luckCallback;


    /**
     * Holds the application context rather than the context passed in, so the stored reference
     * does not keep an Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Only the first call with a non-null context takes effect. Later calls are ignored, even if
     * they pass a different context.
     */
    public static void initAppContext(Context context) {
        if (context != null && DpCommonUtils.appContext == null) {
            DpCommonUtils.appContext = context.getApplicationContext();
        }
    }

    /**
     * Picks a notch height in pixels by manufacturer. A brand or manufacturer starting with the
     * first prefix asks a vendor utility through reflection. A manufacturer containing the second
     * token gets a fixed constant. Any other device reads a ROM descriptor, first from shared
     * preferences and then from a system property. If that descriptor holds the checked marker,
     * the result is a dp-based height; otherwise it is the status-bar height.
     */
    public static int getNotchHeight(Context mContext) {
        boolean isHuawei = false;
        // The brand check sits in a try block, so any failure here leaves the flag false and falls
        // through to the other branches.
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("huawei")) {
                isHuawei = true;
            } else {
                String manufacturer = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith("huawei")) {
                    isHuawei = true;
                }
            }
        } catch (Throwable e) {
        }
        if (isHuawei) {
            // Pre-filled with zeros so that a failed reflective call returns 0 rather than
            // throwing.
            int[] ret = new int[]{0, 0};
            try {
                ClassLoader cl = mContext.getClassLoader();
                Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("getNotchSize");
                // getNotchSize is static, so the class object passed as the receiver is ignored.
                // The second array element is the height returned below.
                ret = (int[]) get.invoke(HwNotchSizeUtil);
            } catch (Throwable e) {
            }
            return ret[1];
        } else {
            String manufacturer = Build.MANUFACTURER;
            boolean isNracle = false;
            if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("oppo")) {
                isNracle = true;
            }
            if (isNracle) {
                int[] ret = new int[]{0, 0};
                // This branch returns a fixed pixel value that is not scaled by density, unlike
                // the dp-based branch further down.
                ret[0] = 324;
                ret[1] = 80;
                return ret[1];
            } else {
                String name = "";
                try {
                    // Reads the ROM descriptor cached in shared preferences. Any failure is
                    // treated as an empty string so the property lookup below runs.
                    name = SpStore.getInstance("solvevik_rom", Context.MODE_PRIVATE).preferences.getString("rom_info", "");
                    DpLog.logDebug("RomUtils", "get Property From SP...=" + name);
                } catch (Throwable e) {
                    name = "";
                }
                if (TextUtils.isEmpty(name)) {
                    try {
                        // Runs the system-property read on the EventQueue and waits at most one
                        // second. A timeout or any error leaves the name empty, which leads to the
                        // status-bar fallback.
                        DpFutureTask<String> futureTask = new DpFutureTask<>(
                                new RomChecker.SystemPropertyReader("ro.vivo.os.build.display.id"), 5, 1);
                        EventQueue.getInstance().post(new ConfigCallback(futureTask));
                        name = futureTask.get(1L, TimeUnit.SECONDS);
                    } catch (Throwable e) {
                        name = "";
                    }
                }
                // The match is case-insensitive. An empty descriptor also takes the status-bar
                // path.
                if (TextUtils.isEmpty(name) || !name.toLowerCase().contains("funtouch")) {
                    return getStatusBarHeight(mContext);
                } else {
                    int[] ret = new int[]{0, 0};
                    // Only the second element is returned; both sizes go through
                    // DensityUtil.dp2px, so the pixel result depends on screen density.
                    ret[0] = DensityUtil.dp2px(100.0F);
                    ret[1] = DensityUtil.dp2px(27.0F);
                    return ret[1];
                }
            }
        }
    }

    /**
     * Runs a chain of probes and returns true at the first positive one. In order they are a MIUI
     * property, a vendor notch utility, a system feature flag, a vendor feature query and, on API
     * 28 and above, the display cutout. Each failed reflective probe counts as "no notch" and the
     * chain moves on to the next.
     */
    public static boolean hasNotchScreen(Activity activity) {
        int miuiNotch = 0;
        if (RomChecker.isMiui()) {
            try {
                Class systemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
                Method getInt = systemProperties.getMethod("getInt", String.class, int.class);
                // Reads the property through the hidden SystemProperties.getInt with a default of
                // 0. Only the value 1 counts as a notch.
                miuiNotch = (Integer) getInt.invoke(systemProperties, "ro.miui.notch", 0);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                    | IllegalArgumentException | InvocationTargetException e) {
                e.printStackTrace();
                miuiNotch = 0;
            }
        }
        if (miuiNotch == 1) {
            return true;
        }
        boolean huaweiNotch = false;
        try {
            Class HwNotchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // Loading or invoking this class fails on devices that lack it, and the catch then
            // leaves the flag false.
            huaweiNotch = (Boolean) HwNotchSizeUtil.getMethod("hasNotchInScreen").invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }
        if (huaweiNotch) {
            return true;
        }
        // The feature name is built by replacing a token in the literal. The isEmpty test is made
        // on a non-empty literal, so the replacement branch is always taken.
        String oppoFeature = TextUtils.isEmpty("com.kllk.feature.screen.heteromorphism") ? ""
                : "com.kllk.feature.screen.heteromorphism".replace("kllk", "oppo");
        if (activity.getPackageManager().hasSystemFeature(oppoFeature)) {
            return true;
        }
        boolean vivoNotch = false;
        try {
            Class ftFeature = activity.getClassLoader().loadClass("android.util.FtFeature");
            // A failed class load or invoke leaves the flag false.
            vivoNotch = (Boolean) ftFeature.getMethod("isFeatureSupport", int.class).invoke(ftFeature, 32);
        } catch (Throwable e) {
        }
        if (vivoNotch) {
            return true;
        }
        boolean hasCutout = false;
        // Below API 28 no cutout check is made, so the result is false when every earlier probe
        // failed.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Class windowInsets = Class.forName("android.view.WindowInsets");
                // getDisplayCutout is an instance method, so it needs the window's insets
                Object insets = activity.getWindow().getDecorView().getRootWindowInsets();
                hasCutout = insets != null && windowInsets.getMethod("getDisplayCutout").invoke(insets) != null;
            } catch (Exception e) {
                e.printStackTrace();
                hasCutout = false;
            }
        }
        return hasCutout;
    }

    /**
     * getIdentifier returns 0 when the dimension is absent, and getDimensionPixelSize then throws
     * Resources.NotFoundException, which is not caught here.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Once cacheDirPath is non-empty it is returned for any context, including null. With nothing
     * cached, a null context gives null.
     */
    public static String getCacheDir(Context context) {
        if (!TextUtils.isEmpty(DpCommonUtils.cacheDirPath)) {
            return DpCommonUtils.cacheDirPath;
        }
        if (context == null) {
            return null;
        } else {
            File cacheDir = null;
            // External cache is preferred when external storage is mounted or not removable. If
            // getExternalCacheDir still returns null, the internal cache is used.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                    !Environment.isExternalStorageRemovable()) {
                cacheDir = context.getExternalCacheDir();
            }

            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            File subDir = new File(cacheDir, "solvevik");
            // The path is cached before mkdirs runs and whatever mkdirs returns, so later calls
            // return it even if the directory could not be made.
            DpCommonUtils.cacheDirPath = subDir.getAbsolutePath();
            if (!subDir.exists()) {
                subDir.mkdirs();
            }
            return DpCommonUtils.cacheDirPath;
        }
    }

    public static boolean isSpecialDevice() { // MIUI, or a 360/QiKu 1707-A01 device
        boolean ifSpilted = RomChecker.isMiui();
        // On non-MIUI devices both tests must pass. The lowercased manufacturer+brand must hold
        // one of the two tokens, and the upper-cased model must equal the literal. A matching
        // brand with any other model gives false.
        if (!ifSpilted) {
            String mIdentification = "";
            mIdentification = Build.MANUFACTURER + Build.BRAND;
            if (!TextUtils.isEmpty(mIdentification)) {
                mIdentification = mIdentification.toLowerCase();
                ifSpilted =
                        mIdentification.contains("360") || mIdentification.contains("qiku");
            }
            ifSpilted = ifSpilted && "1707-A01".equals(Build.MODEL.toUpperCase());
        }
        return ifSpilted;
    }

    /**
     * Checks run in this order: a null context gets the no-op adapter. Then a positive
     * ScreenAdaptChecker, API 26 or 27, or isSpecialDevice gets the default adapter. An Activity
     * gets the activity adapter when ApplicationScreenAdapter.minVersion is at least 5. Everything
     * else gets the application adapter.
     */
    public static ScreenAdapter createScreenAdapter(Context context) {
        if (context == null) {
            return new NoopScreenAdapter();
        }

        boolean isGlobalRequest = new ScreenAdaptChecker(context).isAvailable();
        if (isGlobalRequest || Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 || DpCommonUtils.isSpecialDevice()) {
            return new DefaultScreenAdapter(context);
        }

        if (context instanceof Activity && ApplicationScreenAdapter.minVersion >= 5) {
            return new ActivityScreenAdapter(context);
        }

        return new ApplicationScreenAdapter(context);
    }

    /**
     * Passes dark=true, which sets dark status-bar icons.
     */
    public static void setStatusBarDark(Activity activity) {
        Activity activity2 = new WeakReference<>(activity).get();
        DpCommonUtils.setStatusBarDarkIcon(activity2.getWindow(), true);
    }

    /**
     * Passes dark=false, which restores light status-bar icons.
     */
    public static void setStatusBarLight(Activity activity) {
        Activity activity2 = new WeakReference<>(activity).get();
        DpCommonUtils.setStatusBarDarkIcon(activity2.getWindow(), false);
    }

    public static void setTransparentStatusBar(Activity activity, int statusBarColor) {
        Activity activity2 = new WeakReference<>(activity).get();
        Window window = new WeakReference<>(activity2).get().getWindow();
        // Clearing the translucent flag and enabling system-bar background drawing is needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // applyAlpha with opacity 0 returns the color unchanged, so the given color, alpha byte
        // included, is applied as is.
        window.setStatusBarColor(DpCommonUtils.applyAlpha(statusBarColor, 0));
    }

    /**
     * Returns the value of the first config entry for posId whose key equals "sv", ignoring case.
     * It returns null for an empty posId, a missing or empty entry list, or no match. Null entries
     * are skipped.
     */
    public static String getSvValue(String posId) {
        if (!TextUtils.isEmpty(posId)) {
            List<TncConfigItem.Entry> entries = AdSdkManager.getInstance().findEntries(posId);
            if (entries != null && !entries.isEmpty()) {
                for (TncConfigItem.Entry entry : entries) {
                    if (entry != null && "sv".equalsIgnoreCase(entry.key)) {
                        return entry.value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as getSvValue, but the key must equal "sv_draw" ignoring case, so an "sv" entry
     * does not match.
     */
    public static String getSvDrawValue(String posId) {
        if (!TextUtils.isEmpty(posId)) {
            List<TncConfigItem.Entry> entries = AdSdkManager.getInstance().findEntries(posId);
            if (entries != null && !entries.isEmpty()) {
                for (TncConfigItem.Entry entry : entries) {
                    if (entry != null && "sv_draw".equalsIgnoreCase(entry.key)) {
                        return entry.value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when configType is 2 and both strings are non-empty. The values of adn and scene
     * are not otherwise inspected.
     */
    public static boolean isConfigEnabled(String adn, String scene) {
        return (AdSdkManager.getInstance().config.configType == 2) && !TextUtils.isEmpty(adn) && !TextUtils.isEmpty(scene);
    }

    /**
     * The match on "__all__" is exact and case-sensitive, and the allKeyEnabled flag must also be
     * 1.
     */
    public static boolean isAllKey(String adn) {
        return !TextUtils.isEmpty(adn) && adn.equals("__all__") && AdSdkManager.getInstance().config.allKeyEnabled == 1;
    }

    public static boolean isVodFlagOn() {
        return AdSdkManager.getInstance().config.vodFlag == 1;
    }

    /**
     * Darkens each RGB channel by the factor 1 - opacity/255, rounds to nearest, and forces full
     * alpha, so the input's alpha byte is dropped. For example, 0xFF808080 with opacity 51 gives a
     * factor of 0.8, and 128*0.8+0.5 = 102.9 truncates to 102 (0x66), so the result is 0xFF666666.
     * Opacity 255 yields 0xFF000000.
     */
    public static int applyAlpha(int color, int opacity) {
        // Opacity 0 returns the color untouched, original alpha included.
        if (opacity == 0) {
            return color;
        }

        float alpha = 1.0F - opacity / 255f;
        int blue = (int) ((color & 0xFF) * alpha + 0.5);
        int green = (int) (((color >> 8) & 0xFF) * alpha + 0.5);
        int red = (int) (((color >> 16) & 0xFF) * alpha + 0.5);

        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }

    /**
     * Applies a vendor-specific dark-icon flag when the ROM is recognised, then on API 23+ also
     * sets the standard flag. Both paths can run on the same window.
     */
    @TargetApi(23)
    public static void setStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = false;
        // ROM detection looks at the fingerprint, the incremental version and the display string,
        // with a case-insensitive regex on the display string.
        if (Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find()) {
            result = true;
        }
        if (result) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null receiver. The per-window
                // flags field is then OR-ed with it or masked out of it.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changing the LayoutParams object has no effect until it is handed back through
                // setAttributes.
                window.setAttributes(lp);
            } catch (Exception e) {
                Log.e("StatusBar", "darkIcon: failed");
            }
        } else if (isMiuiV6Above()) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);

                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask, so passing 0 with the mask clears the
                // dark-mode bit and leaves other extra flags alone.
                extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                Log.e("StatusBar", "darkIcon: failed");
            }
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons over a light bar, which is why
        // dark=true sets it and dark=false clears it. This step runs whatever the vendor branches
        // did.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int vis = window.getDecorView().getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(vis);
        }
    }

    /**
     * Reads the version name through the hidden SystemProperties.get, strips every 'v' or 'V', and
     * parses the rest. "V12" gives 12 and so true, while "V5" gives false. A null, empty or
     * non-numeric value throws inside the try and returns false.
     */
    private static boolean isMiuiV6Above() {
        try {
            String versionName = (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return Integer.parseInt(versionName.replaceAll("[vV]", "")) >= 6;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Throws IllegalArgumentException, not NullPointerException, so callers catching NPE will not
     * see it.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * needRecycle is a byte threshold. The in-memory size (rowBytes*height) decides whether to
     * compress at all. Only the encoded size drives the loop, so the decoded result can still use
     * more memory than the threshold. The original bitmap is not recycled.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int needRecycle) {
        if (bitmap != null) {
            int sizeOfBitmap = bitmap.getRowBytes() * bitmap.getHeight();
            if (sizeOfBitmap >= needRecycle) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int quality = 100;
                // PNG is lossless and ignores the quality argument. This first encoding only gives
                // a size to compare before the JPEG passes.
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
                int flag = 90;
                // Qualities tried are 90, 80 and so on down to 0. After quality 0 the counter
                // drops to -10 and the loop stops even if the output is still too large.
                do {
                    // compress() rejects a quality below 0
                    if (baos.toByteArray().length > needRecycle && flag >= 0) {
                        baos.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, flag, baos);
                        flag -= 10;
                    } else {
                        break;
                    }
                } while (true);
                ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
                // The last encoding is decoded into a new Bitmap. BitmapFactory returns null if
                // the bytes cannot be decoded.
                bitmap = BitmapFactory.decodeStream(isBm, null, null);
            }
        }
        return bitmap;
    }

    /**
     * Returns the input when it is recycled or smaller than both limits. Otherwise a bitmap wider
     * than scaleWidth is scaled to that width with aspect ratio kept, and if its height still
     * exceeds scaleHeight the top scaleHeight rows are cropped. For example, 1000x2000 with limits
     * 500x800 scales to 500x1000, then crops to 500x800.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int scaleWidth, int scaleHeight) {

        Bitmap returnScale = bitmap;
        if (bitmap.isRecycled()) {
            return returnScale;
        }

        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        DpLog.logDebug("BitmapUtils", originWidth + " originWidth");
        DpLog.logDebug("BitmapUtils", originHeight + " originHeight");
        if (originWidth < scaleWidth && originHeight < scaleHeight) {
            returnScale = bitmap;
        } else {
            int width;
            int height;
            if (originWidth > scaleWidth) {
                width = scaleWidth;
                // This equals floor(originHeight * scaleWidth / originWidth). For 1000x2000 scaled
                // to width 500 it gives 2000/2.0 = 1000.
                height = (int) Math.floor((double) ((double) originHeight / ((double) originWidth * 1.0 / (double) scaleWidth)));
                // A very wide image can floor the height to 0. Scaling is then skipped, and
                // createScaledBitmap is never asked for a zero dimension.
                if (width > 0 && height > 0) {
                    if (!bitmap.isRecycled()) {
                        returnScale = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    } else {
                        returnScale = bitmap;
                    }
                }
            } else {
                width = originWidth;
                height = originHeight;
            }

            if (height > scaleHeight) {
                if (width > 0 && scaleHeight > 0) {
                    if (!returnScale.isRecycled()) {
                        // createBitmap with origin (0,0) keeps the top rows and discards the
                        // bottom of the image.
                        returnScale = Bitmap.createBitmap(returnScale, 0, 0, width, scaleHeight);
                    }
                }
            } else {
                // This reassignment only feeds the debug log below; the returned bitmap is not
                // affected.
                scaleHeight = height;
            }

            DpLog.logDebug("BitmapUtils", width + " width");
            DpLog.logDebug("BitmapUtils", scaleHeight + " height");
        }
        return returnScale;
    }

    /**
     * Null entries are skipped, and every close failure is swallowed, so all later streams are
     * still closed.
     */
    public static void closeQuietly(Closeable... ios) {
        for (Closeable io : ios) {
            if (io != null) {
                try {
                    io.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Calls the version method by reflection on a class looked up by name. Any failure, such as
     * the class being absent, returns "0.0".
     */
    public static String getVodVersion() {
        try {
            ReflectInvoker ri = ReflectInvoker.forClass("com.bytedance.sdk.dp.DPInitProxy");
            ri.method("getVodVersion");
            return (String) ri.invoke(ri.target, new Object[0]);
        } catch (Throwable e) {
        }
        return "0.0";
    }

    /**
     * Reads to end of stream in 1 KB chunks. On success the stream is left open for the caller. On
     * a read failure it is closed and null is returned. A null stream also gives null.
     */
    public static byte[] readBytes(InputStream in) {
        byte[] ret = null;
        if (in != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                }
                ret = baos.toByteArray();
            } catch (Throwable e) {
                closeQuietly(in);
                ret = null;
            }
        }
        return ret;
    }

    /**
     * Unlike readBytes, this closes the stream only after a full read. An IOException propagates
     * and leaves the stream open. ByteArrayOutputStream.toString() decodes with the platform
     * default charset.
     */
    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) != -1) {
            baos.write(buf, 0, len);
        }
        in.close();
        String result = baos.toString();
        baos.close();
        return result;
    }

    /**
     * Uses getCacheDir as parent. If that returns null, the File(String, String) constructor
     * treats the child as a path on its own, relative to the working directory. A failed mkdirs is
     * ignored, so the returned directory may not exist.
     */
    public static File getSubDir(Context context, String name) {
        String parent = getCacheDir(context);
        File dir = new File(parent, name);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Throwable e) {
        }
        return dir;
    }

    /**
     * Deletes depth-first: files first, then each subdirectory's contents, then the directory
     * itself. Failures are ignored, so a directory left with an undeletable child stays in place.
     * listFiles returns null on an I/O error, and only the final delete is then tried.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isFile()) {
                try {
                    fileOrDirectory.delete();
                } catch (Throwable e) {
                }
            } else {
                File[] childFiles = fileOrDirectory.listFiles();
                if (childFiles != null && childFiles.length > 0) {
                    for (File fc : childFiles) {
                        if (fc.isDirectory()) {
                            deleteRecursively(fc);
                        } else {
                            try {
                                fc.delete();
                            } catch (Throwable e) {
                            }
                        }
                    }
                }
                try {
                    fileOrDirectory.delete();
                } catch (Throwable e) {
                }
            }
        }
    }

    public static View getLuckView(Context context, int type) {
        // Copied to a local first so that a concurrent reset of the static field between the null
        // check and the call cannot cause a NullPointerException.
        DPLuck.Callback callback = luckCallback;
        if (callback != null) {
            return callback.getLuckView(context, type);
        }
        return null;
    }

    /**
     * Code 0 (no network) and any unlisted code fall to the default label "unknow".
     */
    public static String getNetworkTypeName(Context context) {
        String typeName = "";
        switch (getNetworkType2(context)) {
            case 1: // wifi
                typeName = "wifi";
                break;
            case 2: // mobile
                typeName = "mobile";
                break;
            case 3: // 2g
                typeName = "2g";
                break;
            case 4: // 3g
                typeName = "3g";
                break;
            case 5: // 4g
                typeName = "4g";
                break;
            case 6: // 5g
                typeName = "5g";
                break;
            default:
                typeName = "unknow";
                break;
        }
        return typeName;
    }

    /**
     * 0: none, 1: wifi, 2: mobile/other, 3: 2g, 4: 3g, 5: 4g, 6: 5g
     */
    public static int getNetworkType2(Context context) {
        // Starts at 0, which is returned only when there is no active or available network. Every
        // other path, failures included, yields 1 to 6.
        int netType = 0;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                return netType;
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getNetworkType can throw a SecurityException without the phone-state permission.
                // The outer catch then reports 2.
                int nSubType = telephonyManager.getNetworkType();
                if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                        || nSubType == TelephonyManager.NETWORK_TYPE_CDMA
                        || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                        || nSubType == TelephonyManager.NETWORK_TYPE_1xRTT
                        || nSubType == TelephonyManager.NETWORK_TYPE_IDEN
                        || nSubType == TelephonyManager.NETWORK_TYPE_GSM) {
                    netType = 3;
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSUPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_B
                        || nSubType == TelephonyManager.NETWORK_TYPE_EHRPD
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSPAP
                        || nSubType == TelephonyManager.NETWORK_TYPE_TD_SCDMA) {
                    netType = 4;
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_LTE
                        || nSubType == TelephonyManager.NETWORK_TYPE_IWLAN
                        || nSubType == 19) { // LTE_CA
                    netType = 5;
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_NR) {
                    netType = 6;
                } else {
                    String subTypeName = networkInfo.getSubtypeName();
                    if (subTypeName != null) {
                        // TD-SCDMA   networkType is 17
                        if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                || subTypeName.equalsIgnoreCase("WCDMA")
                                || subTypeName.equalsIgnoreCase("CDMA2000")) {
                            netType = 4;
                        } else {
                            netType = 2;
                        }
                    } else {
                        netType = 2;
                    }
                }
            } else {
                // Non-Wi-Fi, non-mobile active networks, such as Ethernet, report 2.
                netType = 2;
            }
        } catch (Throwable e1) {
            // Any exception reports 2 rather than 0, so a failed check reads as a connection of
            // unknown kind, not as offline.
            netType = 2;
        }
        return netType;
    }

    /**
     * True if any network is connected or still connecting, not only the active one. A missing
     * service or any exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo info : networkInfos) {
                        if (info.getState() == NetworkInfo.State.CONNECTED
                                || info.getState() == NetworkInfo.State.CONNECTING) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * The comparison is case-sensitive, so "post" is false. A null method throws
     * NullPointerException.
     */
    public static boolean hasRequestBody(String method) {
        return method.equals("POST")
                || method.equals("PUT")
                || method.equals("PATCH")
                || method.equals("PROPPATCH")
                || method.equals("REPORT");
    }

    /**
     * This set differs from hasRequestBody: it adds DELETE and MOVE but leaves out PROPPATCH and
     * REPORT.
     */
    public static boolean isBodyMethod(String method) {
        return method.equals("POST") ||

                method.equals("PATCH") ||
                method.equals("PUT") ||
                method.equals("DELETE") ||

                method.equals("MOVE"); // WebDAV
    }

    /**
     * A superset of hasRequestBody plus OPTIONS, DELETE, PROPFIND, MKCOL and LOCK; "GET" still
     * gives false.
     */
    public static boolean isWebDavMethod(String method) {
        return hasRequestBody(method) ||

                method.equals("OPTIONS") ||
                method.equals("DELETE") ||

                method.equals("PROPFIND") ||
                method.equals("MKCOL") ||
                method.equals("LOCK");
    }

    /**
     * Written by getCacheDir on its first successful call. Any non-empty value placed here
     * beforehand is returned by getCacheDir without touching storage.
     */
    public static String cacheDirPath;


    /**
     * Returns null for a null body or for any failure while reading it.
     */
    public static String readResponseBody(ResponseBody2 body) {
        if (body == null) {
            return null;
        }

        try {
            return body.string();
        } catch (Throwable err) {
            return null;
        }
    }


    /**
     * optString coerces non-string values, so {"a":5} gives "5". A null object or an empty key
     * returns defVal without a lookup.
     */
    public static String getStringOr(JSONObject obj, String key, String defVal) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                return obj.optString(key, defVal);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "get string error: ", err);
        }
        return defVal;
    }

    /**
     * A missing key and a stored empty string both give "".
     */
    public static String getString2(JSONObject obj, String key) {
        return getStringOr(obj, key, "");
    }

    /**
     * optInt coerces numbers and numeric strings and truncates fractions, so 3.9 and "3.9" both
     * give 3. A value that cannot be coerced gives defVal.
     */
    public static int getIntOr(JSONObject obj, String key, int defVal) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                return obj.optInt(key, defVal);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "get int error: ", err);
        }
        return defVal;
    }

    /**
     * Default 0, so a missing key cannot be told apart from a stored 0.
     */
    public static int getInt2(JSONObject obj, String key) {
        return getIntOr(obj, key, 0);
    }

    /**
     * Same coercion as getIntOr, but to long, so values beyond the int range are kept.
     */
    public static long getLongOr(JSONObject obj, String key, long defVal) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                return obj.optLong(key, defVal);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "get long error: ", err);
        }
        return defVal;
    }

    public static long getLong(JSONObject obj, String key) {
        return getLongOr(obj, key, 0L);
    }

    /**
     * optBoolean also accepts the strings "true" and "false" in any case. Other values give
     * defVal.
     */
    public static boolean getBooleanOr(JSONObject obj, String key, boolean defVal) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                return obj.optBoolean(key, defVal);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "get boolean error: ", err);
        }
        return defVal;
    }

    public static boolean getBoolean(JSONObject obj, String key) {
        return getBooleanOr(obj, key, false);
    }

    /**
     * Null when the key is missing or its value is not an array.
     */
    public static JSONArray getJsonArray(JSONObject obj, String key) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                return obj.optJSONArray(key);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "get json array error: ", err);
        }
        return null;
    }

    /**
     * Null when the key is missing or its value is not an object.
     */
    public static JSONObject getJsonObject(JSONObject obj, String key) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                return obj.optJSONObject(key);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "get json object error: ", err);
        }
        return null;
    }

    /**
     * Unlike the other getters, obj is not null-checked. A null obj throws inside the try, is
     * logged, and gives null.
     */
    public static Object getObject(JSONObject obj, String key) {
        try {
            if (!TextUtils.isEmpty(key)) {
                return obj.opt(key);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "get object error: ", err);
        }
        return null;
    }

    public static double getDoubleOr(JSONObject obj, String key, double defVal) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                return obj.optDouble(key, defVal);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "get double error: ", err);
        }
        return defVal;
    }

    /**
     * JSONObject.put with a null value removes the mapping. A NaN or infinite Double throws
     * JSONException, which is logged and dropped.
     */
    public static void putObject(JSONObject obj, String key, Object value) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                obj.put(key, value);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "put double error: ", err);
        }
    }

    /**
     * obj is not null-checked here. A null obj throws inside the try and is only logged.
     */
    public static void putBoolean(JSONObject obj, String key, boolean value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                obj.put(key, value);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "put double error: ", err);
        }
    }

    public static void putLong(JSONObject obj, String key, long value) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                obj.put(key, value);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "put long error: ", err);
        }
    }

    public static void putInt(JSONObject obj, String key, int value) {
        try {
            if (obj != null && !TextUtils.isEmpty(key)) {
                obj.put(key, value);
            }
        } catch (Throwable err) {
            DpLog.logError("JSON", "put int error: ", err);
        }
    }

    /**
     * Returns null for null or malformed input after logging the error.
     */
    public static JSONArray parseJsonArray(String value) {
        JSONArray jsonArr = null;
        try {
            jsonArr = new JSONArray(value);
        } catch (Throwable err) {
            DpLog.logError("JSON", "jsonArr build error: ", err);
        }
        return jsonArr;
    }

    /**
     * Returns null for null or malformed input after logging the error.
     */
    public static JSONObject parseJsonObject(String value) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(value);
        } catch (Throwable err) {
            DpLog.logError("JSON", "json build error: ", err);
        }
        return jsonObj;
    }

    /**
     * Encodes the text as UTF-8 before encrypting. A null value or any cipher failure gives null.
     */
    public static byte[] encryptAesString(String value, String key) {
        try {
            return encryptAes(value.getBytes("utf-8"), key);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The key bytes come from key.getBytes() in the platform charset and must be 16, 24 or 32
     * bytes long, or init throws and null is returned. PKCS5 padding always adds at least one
     * byte, so 20 input bytes give 32 and 16 input bytes also give 32.
     */
    public static byte[] encryptAes(byte[] value, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            return cipher.doFinal(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The input length must be a multiple of 16. A wrong key or damaged data usually fails the
     * padding check, and null is returned.
     */
    public static byte[] decryptAes(byte[] value, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return cipher.doFinal(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds only the path and query, with no scheme or host. Path "/a/b" and query "x=1" give
     * "/a/b?x=1", and a null query gives the path alone.
     */
    public static String buildUrl(HttpUrl httpUrl) {
        String encodedPath = httpUrl.encodedPath();
        String encodedQuery = httpUrl.query();
        if (encodedQuery != null) {
            encodedPath += '?' + encodedQuery;
        }
        return encodedPath;
    }

    /**
     * Reads the whole stream, unzipping it when isGzip is set, into a growing buffer. It returns
     * that buffer, usually longer than the data, and stores the byte count in realLen[0], so
     * realLen needs at least one slot. The result is null when nothing was read or the limit was
     * passed. I/O errors are rethrown unchecked.
     */
    public static byte[] readGzipBytes(boolean isGzip, int maxLen, InputStream in, int[] realLen) {
        byte[] ret = null;
        // Limit rules: zero or negative means 5 MB, and anything under 1 MB is raised to 1 MB, so
        // a maxLen of 100 allows 1 MB.
        if (maxLen <= 0) {
            maxLen = 5 * 1024 * 1024;
        }
        if (maxLen < (1024 * 1024)) {
            maxLen = (1024 * 1024);
        }
        try {
            // The GZIPInputStream constructor reads the header, so a bad header throws here. `in`
            // is then still the raw stream, and the finally block closes that.
            if (isGzip) {
                in = new GZIPInputStream(in);
            }
            int blockSize = 8 * 1024;
            int bytesRead = 4 * 1024;
            ret = new byte[blockSize];
            int readPosition = 0;
            int readSize = 0;
            // The buffer is grown before this test can fail, so the loop ends only through a
            // break, a return or an exception.
            while ((readPosition + bytesRead) <= ret.length) {
                try {
                    readSize = in.read(ret, readPosition, bytesRead);
                } catch (EOFException eof) {
                    // For gzip data with some bytes already read, a truncated trailer is tolerated
                    // and the bytes so far are returned.
                    if (isGzip && readPosition > 0) {
                        break;
                    } else {
                        throw eof;
                    }
                } catch (IOException ioErr) {
                    String excpMsg = ioErr.getMessage();
                    // The same tolerance applies to a trailer checksum or size mismatch, matched
                    // by exact message text.
                    if (isGzip && readPosition > 0 && ("CRC mismatch".equals(excpMsg) || "Size mismatch".equals(excpMsg))) {
                        break;
                    } else {
                        throw ioErr;
                    }
                }
                if (readSize <= 0) {
                    break;
                }
                readPosition += readSize;
                if (maxLen <= 0 || readPosition <= maxLen) {
                    // The buffer doubles as soon as the next 4 KB read would not fit. With 8192
                    // bytes in an 8 KB buffer it grows to 16 KB and copies the 8192 bytes over.
                    if ((readPosition + bytesRead) > ret.length) {
                        int newCapacity = ret.length * 2;
                        byte[] tmp = new byte[newCapacity];
                        System.arraycopy(ret, 0, tmp, 0, readPosition);
                        ret = tmp;
                    }
                } else { // 长度超过了限制
                    // The finally block still closes the stream on this early return.
                    return null;
                }
            }
            if (readPosition > 0) {
                realLen[0] = readPosition;
            } else {
                ret = null;
            }
        } catch (IOException err) {
            // rethrown without declaring it in the signature
            throw DpCommonUtils.<RuntimeException>sneakyThrow(err);
        } finally {
            // Closing a GZIPInputStream also closes the stream it wraps, so the caller's stream is
            // closed on every path.
            try {
                in.close();
            } catch (Exception err) {
            }
        }
        return ret;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause. The cast is erased, and the original checked exception is thrown unchanged. The
     * RuntimeException return type lets callers write `throw`, so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Must run on a thread with a current GL context. Creation or compile failure logs the GL
     * error and throws RuntimeException, so the returned id is never 0.
     */
    public static int createGlShader(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        if (shader != 0) {
            GLES20.glShaderSource(shader, code);
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS,
                    compileStatus, 0);
            // On a compile failure the info log is read before the shader is deleted, since it is
            // gone afterwards.
            if (compileStatus[0] == 0) {
                GlLog.logError("ShaderHelper", "Error compiling shader: " + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        // Both creation failure and compile failure reach this check, since both leave shader at
        // 0.
        if (shader == 0) {
            GlLog.logError("ShaderHelper", "error = " + GLUtils.getEGLErrorString(GLES20.glGetError()));
            throw new RuntimeException("Error creating shader.");
        }
        return shader;
    }

    /**
     * Links the two given shaders into a new program. A creation or link failure throws
     * RuntimeException, so 0 is never returned. The shader objects stay owned by the caller.
     */
    public static int createGlProgram(int vertexShaderId, int fragmentShaderId, String[] attributes) {
        int programId = GLES20.glCreateProgram();
        if (programId != 0) {
            GLES20.glAttachShader(programId, vertexShaderId);
            GLES20.glAttachShader(programId, fragmentShaderId);

            GLES20.glLinkProgram(programId);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS,
                    linkStatus, 0);
            // On a link failure the info log is read before the program is deleted, since it is
            // gone afterwards.
            if (linkStatus[0] == 0) {
                GlLog.logError("ShaderHelper", "Error compiling program: " + GLES20.glGetProgramInfoLog(programId));
                GLES20.glDeleteProgram(programId);
                programId = 0;
            }
        }
        if (programId == 0) {
            throw new RuntimeException("Error creating program.");
        }
        return programId;
    }

    public static void logTnc(String tag, String method, Object obj1, Object obj2, Object obj3, Object obj4) {
        // Nothing is logged unless TncLogger.enabled is set. Null arguments print as "null".
        if (TncLogger.enabled) {
            Log.e("AD_TNC_", tag + "# " + method + "(), " + obj1 + " " + obj2 + " " + obj3 + " " + obj4);
        }
    }

    public static void logTncError(String tag, String method, Object obj1, Throwable err1) {
        // Logs only when TncLogger.enabled is set, passing the throwable so its stack trace is
        // printed.
        if (TncLogger.enabled) {
            Log.e("AD_TNC_", tag + " " + method + " " + obj1, err1);
        }
    }

    public static void logTncSimple(String tag, String method, Object obj1, Object obj2, Object obj3) {
        // Passes "" as the fourth value, so the message ends with a trailing space.
        logTnc(tag, method, obj1, obj2, obj3, "");
    }

    /**
     * Synchronized on the class object, so concurrent calls run one at a time.
     */
    public static synchronized void saveTncConfig(AppInfo appInfo, int type, String configJson) {
        try {
            Map<String, String> pairStrings = new LinkedHashMap<>();
            if (type == 1) {
                pairStrings.put("tnc_config_APP_ID", configJson);
            }
        } catch (Exception e) {
        }
    }

}
