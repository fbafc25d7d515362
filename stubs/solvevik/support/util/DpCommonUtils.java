// Stand-in for the DP content SDK's internal helpers (the SDK is not rebuilt; the decompiled
// src/main/java/solvevik/support/util/DpCommonUtils.java needs about twenty SDK classes that no file
// holds and stays out of the build): only the members that the built files call.
package solvevik.support.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

import org.json.JSONArray;

import org.json.JSONException;
import org.json.JSONObject;

public final class DpCommonUtils {

    private DpCommonUtils() {
    }

    /** The application context, set by the SDK's start (DPSdk.init). */
    public static Context appContext;

    /** The SDK's cache folder once it is known. */
    public static String cacheDirPath;

    /**
     * The SDK's cache folder, "solvevik" in the app's external cache (or its internal one where there
     * is none), made where missing; null without a context.
     */
    public static String getCacheDir(Context context) {
        if (!TextUtils.isEmpty(cacheDirPath)) {
            return cacheDirPath;
        }
        if (context == null) {
            return null;
        }
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File subDir = new File(cacheDir, "solvevik");
        cacheDirPath = subDir.getAbsolutePath();
        subDir.mkdirs();
        return cacheDirPath;
    }

    /** The named folder in the SDK's cache folder, made where missing. */
    public static File getSubDir(Context context, String name) {
        File dir = new File(getCacheDir(context), name);
        dir.mkdirs();
        return dir;
    }

    /** Deletes the file, or the folder with all that it holds. */
    public static void deleteRecursively(File fileOrDirectory) {
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        fileOrDirectory.delete();
    }

    /** The stream's bytes to its end, or null when it cannot be read (the stream is then closed). */
    public static byte[] readBytes(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            return baos.toByteArray();
        } catch (Throwable e) {
            closeQuietly(in);
            return null;
        }
    }

    /** The JSON array of the text, or null when the text is none. */
    public static JSONArray parseJsonArray(String value) {
        try {
            return new JSONArray(value);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Closes each stream that is there, ignoring errors. */
    public static void closeQuietly(Closeable... streams) {
        for (Closeable stream : streams) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /** The object under the key, or null when there is none or no key. */
    public static JSONObject getJsonObject(JSONObject obj, String key) {
        if (obj != null && !TextUtils.isEmpty(key)) {
            return obj.optJSONObject(key);
        }
        return null;
    }

    /**
     * The bitmap at most scaleWidth wide (height in proportion), then cut to scaleHeight rows where
     * it is taller; a bitmap smaller in both stays as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int scaleWidth, int scaleHeight) {
        Bitmap scaled = bitmap;
        if (bitmap.isRecycled()) {
            return scaled;
        }
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        if (originWidth < scaleWidth && originHeight < scaleHeight) {
            return scaled;
        }
        int width = originWidth;
        int height = originHeight;
        if (originWidth > scaleWidth) {
            width = scaleWidth;
            height = (int) Math.floor(originHeight / (originWidth * 1.0 / scaleWidth));
            if (width > 0 && height > 0) {
                scaled = Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
        }
        if (height > scaleHeight && width > 0 && scaleHeight > 0 && !scaled.isRecycled()) {
            scaled = Bitmap.createBitmap(scaled, 0, 0, width, scaleHeight);
        }
        return scaled;
    }

    /**
     * A bitmap of at least limit bytes comes back re-encoded, as PNG and then as JPEG at falling
     * quality, until its data is within the limit (or the quality reaches 0); a smaller one stays as it is.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int limit) {
        if (bitmap == null || bitmap.getRowBytes() * bitmap.getHeight() < limit) {
            return bitmap;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        for (int quality = 90; out.size() > limit && quality >= 0; quality -= 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, null);
    }

    /** The JSON object of the text, or null when the text is null or no JSON object. */
    public static JSONObject parseJsonObject(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Logs a step of the host failover (TNC). */
    public static void logTncSimple(String tag, String method, Object obj1, Object obj2, Object obj3) {
        Log.d("AD_TNC_", tag + "# " + method + "(), " + obj1 + " " + obj2 + " " + obj3);
    }

    /** Whether any network is connected or connecting. */
    public static boolean isNetworkConnected(Context context) {
        try {
            android.net.ConnectivityManager manager =
                    (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null && manager.getAllNetworkInfo() != null) {
                for (android.net.NetworkInfo info : manager.getAllNetworkInfo()) {
                    if (info.getState() == android.net.NetworkInfo.State.CONNECTED
                            || info.getState() == android.net.NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /** The string under the key, or "" when there is none. */
    public static String getString2(JSONObject obj, String key) {
        return obj == null || TextUtils.isEmpty(key) ? "" : obj.optString(key, "");
    }

    /** The boolean under the key, or false when there is none. */
    public static boolean getBoolean(JSONObject obj, String key) {
        return obj != null && !TextUtils.isEmpty(key) && obj.optBoolean(key, false);
    }

    /** The user agent that the SDK's requests send, made once by UserAgentInterceptor. */
    public static String userAgent;

    /** AES (ECB, PKCS5 padding) of the bytes with the key's bytes, or null when it fails. */
    public static byte[] encryptAes(byte[] value, String key) {
        return aes(javax.crypto.Cipher.ENCRYPT_MODE, value, key);
    }

    /** The bytes that encryptAes gave, or null when it fails. */
    public static byte[] decryptAes(byte[] value, String key) {
        return aes(javax.crypto.Cipher.DECRYPT_MODE, value, key);
    }

    private static byte[] aes(int mode, byte[] value, String key) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new javax.crypto.spec.SecretKeySpec(key.getBytes(), "AES"));
            return cipher.doFinal(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Logs a failed step of the host failover (TNC). */
    public static void logTncError(String tag, String method, Object obj1, Throwable err1) {
        Log.e("AD_TNC_", tag + " " + method + " " + obj1, err1);
    }

    /** Where the SDK tells its other processes of a new TNC config; the app runs one process, so nothing. */
    public static void notifyConfigChanged(app.dynamic.info.AppInfo appInfo, int type, String configJson) {
    }
}
