/*
 * Turns a view or WebView into a standalone Bitmap. captureView rebuilds the view's drawing cache
 * and copies it. When given a positive byte limit, it shrinks the copy through DpCommonUtils
 * scaling and then compression until it fits. captureWebView tries that path first and, if it
 * yields nothing, draws the WebView's captured Picture into a new bitmap.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.view.View;
import android.webkit.WebView;

import solvevik.support.util.DpCommonUtils;

public class ScreenshotUtil {
    /**
     * Returns null whenever the bitmap ends up null or recycled, including after any swallowed
     * exception.
     */
    public static Bitmap captureView(View view, int limit) {
        Bitmap bitmap = null;
        try {
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            bitmap = view.getDrawingCache();
            if (bitmap != null) {
                // Copying detaches the result from the view's drawing cache. ARGB_8888 is used
                // when the cached bitmap reports no config.
                bitmap = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
            }
            if (limit > 0 && bitmap != null) {
                if (isInvalid(bitmap)) {
                    return null;
                }
                // Size is rowBytes times height, so a 1080x1920 ARGB_8888 capture is 4320 × 1920 =
                // 8,294,400 bytes, compared against limit.
                int bytes = bitmap.getRowBytes() * bitmap.getHeight();
                if (bytes >= limit) {
                    if (isInvalid(bitmap)) {
                        return null;
                    }
                    bitmap = DpCommonUtils.scaleBitmap(bitmap, 720, 0);
                }
                if (isInvalid(bitmap)) {
                    return null;
                }
                // The size is measured again after scaling, and compression runs only if the
                // scaled bitmap still reaches the limit.
                bytes = bitmap.getRowBytes() * bitmap.getHeight();
                if (bytes >= limit) {
                    if (isInvalid(bitmap)) {
                        return null;
                    }
                    bitmap = DpCommonUtils.compressBitmap(bitmap, limit);
                }
            }
        } catch (Throwable ignored) {
        }
        if (isInvalid(bitmap)) {
            return null;
        }
        return bitmap;
    }


    public static boolean isInvalid(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled();
    }


    public static Bitmap captureWebView(WebView webView) {
        if (webView == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // A limit of 0 returns a copy of the drawing cache unscaled.
            bitmap = captureView(webView, 0);
        } catch (Throwable ignored) {
            return null;
        }
        if (bitmap == null) {
            try {
                Picture picture = webView.capturePicture();
                // The fallback bitmap is drawn only when the picture has a positive width and
                // height, so an empty capture still returns null.
                if (picture != null && picture.getWidth() > 0 && picture.getHeight() > 0) {
                    bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    picture.draw(canvas);
                }
            } catch (Throwable ignored) {
            }
        }
        return bitmap;
    }
}
