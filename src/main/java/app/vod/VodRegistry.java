/*
 * Holds a lazily created shared registry whose source must be set before getAppKey or getRegion is
 * called, or they throw NullPointerException. After that check, they return fixed values:
 * ApiConstants.appKey and "china".
 */
package app.vod;

import com.bytedance.sdk.dp.core.vod.DPVodManager$o0oo00Oo;

import java.util.Objects;

import dp.sdk.internal.core.impl.config.ApiConstants;

/**
 * 视频客户端的配置
 */
public class VodRegistry {

    public VodSource source;

    public interface VodSource {
    }

    public static VodRegistry vodInstance;

    public static VodRegistry getInstance() {
        synchronized (VodRegistry.class) {
            if (vodInstance == null) vodInstance = new VodRegistry();
            return vodInstance;
        }
    }

    public static String getAppKey() {
        // The cast also throws ClassCastException when source is any other VodSource class.
        Objects.requireNonNull((DPVodManager$o0oo00Oo) getInstance().source);
        return ApiConstants.appKey;
    }

    public static String getRegion() {
        Objects.requireNonNull(getInstance().source);
        return "china";
    }

}
