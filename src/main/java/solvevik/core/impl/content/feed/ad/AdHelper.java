/*
 * Static helpers for the feed's ad integration, grouped around three jobs: parsing server JSON
 * into config, response and token objects; sending request, success and fail events through
 * AdEventBuilder; and probing which ad SDK classes are on the classpath before calling into them.
 * The probes all go through isClassAvailable, so SDK calls such as version queries, init checks
 * and the reflective user-data setter run only when the matching SDK is loadable. The report
 * methods share one event shape (scene, event name, ad id, extras, plus category and network type)
 * and add fields for each outcome. sendItemAction builds a signed form request and hands the
 * parsed reply to the caller's callback.
 */
package solvevik.core.impl.content.feed.ad;

import android.net.Uri;
import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util.text.span.SpanHelper;
import solvevik.core.impl.content.feed.auth.ApiConstants;
import solvevik.core.impl.content.feed.auth.PreferenceStore;
import solvevik.core.impl.content.feed.auth.UserManager;
import solvevik.core.impl.content.feed.callback.Callback2;
import solvevik.support.util.DpCommonUtils;
import solvevik.core.impl.content.feed.event.AdEventBuilder;
import solvevik.core.impl.content.feed.manager.AdSdkManager;
import solvevik.core.impl.content.feed.model.AdCodeConfig;
import solvevik.core.impl.content.feed.model.AdItem;
import solvevik.core.impl.content.feed.model.FragmentToastDialogBinding;
import app.network.interceptor3.HttpRequest;
import solvevik.core.impl.content.feed.request.AdRequestSlot;
import solvevik.core.impl.content.feed.request.ItemActionCallback;
import solvevik.core.impl.content.feed.response.AdConfigResult;
import solvevik.core.impl.content.feed.response.AdRequestInfo;
import solvevik.core.impl.content.feed.response.BaseResponse;
import solvevik.core.impl.content.feed.response.TokenResponse;
import solvevik.core.impl.content.feed.settings.experiment.ExperimentFlags;
import app.support.HashUtil;
import app.support.ReflectInvoker;

import org.json.JSONObject;

/**
 * 广告工具类
 */

public class AdHelper {

    /**
     * Builds an AdConfigResult from the whole config reply: base fields first, then one
     * AdCodeConfig for each key under "data", keyed by that name in slots.
     */
    public static AdConfigResult parseConfig(JSONObject jsonRoot) {
        AdConfigResult configResult = new AdConfigResult();

        // 1.解析基本信息
        configResult.parseBaseFields(jsonRoot);

        // The raw "data" object is kept on the result as well as being split into slots.
        configResult.data = DpCommonUtils.getJsonObject(jsonRoot, "data");
        if (configResult.data != null) {
            // Each key is treated as a slot type; its value goes through parseSlotConfig, which
            // returns null for a null object.
            for (Iterator<String> iterator = configResult.data.keys(); iterator.hasNext(); ) {
                String type = iterator.next();
                JSONObject jsonConfig = DpCommonUtils.getJsonObject(configResult.data, type);
                AdCodeConfig adCodeConfig = parseSlotConfig(jsonConfig);
                // Entries with an empty key or no parsed config are skipped, so slots holds only
                // usable pairs; a repeated key would overwrite the earlier entry.
                if (!TextUtils.isEmpty(type) && adCodeConfig != null) {
                    configResult.slots.put(type, adCodeConfig);
                }
            }
        }

        return configResult;
    }

    /**
     * Sends the "group_request_success" event for a finished ad request; returns without sending
     * when requestSlot is null.
     */
    public static void reportRequestSuccess(AdRequestSlot requestSlot, long cost, String requestId, AdRequestInfo adRequest, Map<String, Object> extras) {
        if (requestSlot == null) {
            return;
        }
        int callbackSize = 0;
        int adSize = 0;
        // In mode 1 the items are split by origin: SDK-sourced items count toward ad_size and the
        // rest toward size. In any other mode every item counts toward size and ad_size stays 0.
        // Example: mode 1 with 3 items, 1 from the SDK, sends size 2 and ad_size 1; mode 2 with
        // the same 3 items sends size 3 and ad_size 0.
        int showMode = adRequest.getSlotConfig().mode;
        if (showMode == 1) {
            if (!adRequest.getItems().isEmpty()) {
                for (AdItem it : adRequest.getItems()) {
                    if (it.isFromAdSdk()) {
                        adSize++;
                    } else {
                        callbackSize++;
                    }
                }
            }
        } else {
            callbackSize += adRequest.getItems().size();
        }
        // is_live is set only when the live experiment flag is on and the scene is one of the two
        // named scenes; any other scene reports 0 even with the flag on.
        boolean isLive = ExperimentFlags.isLiveEnabled() && ("hotsoon_video_detail_draw".equals(requestSlot.scene) || "saas_live_square_sati".equals(requestSlot.scene));
        AdEventBuilder eventBuilder = new AdEventBuilder(requestSlot.scene, "group_request_success", requestSlot.adId, extras);
        eventBuilder.addParam("category", requestSlot.scene);
        eventBuilder.addParam("ac", DpCommonUtils.getNetworkTypeName(DpCommonUtils.appContext));
        eventBuilder.addParam("cost_time", cost);
        eventBuilder.addParam("req_id", requestId);
        eventBuilder.addParam("size", callbackSize);
        eventBuilder.addParam("ad_size", adSize);
        eventBuilder.addParam("ad_mode", showMode);

        // A null loadType or "loadmore" counts as not a refresh (0); any other value, such as a
        // pull-down refresh type, reports 1.
        eventBuilder.addParam("is_refresh", requestSlot.loadType == null || "loadmore".equals(requestSlot.loadType) ? 0 : 1);
        eventBuilder.addParam("is_live", isLive ? 1 : 0);
        eventBuilder.send();
    }

    /**
     * Maps one slot's JSON into an AdCodeConfig from three sub-objects: "init" for credentials,
     * "feed" for news and article ad code ids, and "small_video" for draw, interstitial, card and
     * grid code ids. Returns null only when jsonRoot itself is null. A missing sub-object or key
     * leaves the field at whatever getString2 returns for it.
     */
    public static AdCodeConfig parseSlotConfig(JSONObject jsonRoot) {
        if (jsonRoot == null) {
            return null;
        }
        AdCodeConfig codeConfig = new AdCodeConfig();
        //init
        JSONObject jsonInit = DpCommonUtils.getJsonObject(jsonRoot, "init");
        codeConfig.appId = DpCommonUtils.getString2(jsonInit, "app_id");
        codeConfig.siteId = DpCommonUtils.getString2(jsonInit, "site_id");
        codeConfig.partner = DpCommonUtils.getString2(jsonInit, "partner");
        codeConfig.secureKey = DpCommonUtils.getString2(jsonInit, "secure_key");

        //feed
        JSONObject jsonFeed = DpCommonUtils.getJsonObject(jsonRoot, "feed");
        codeConfig.newsListAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_list_ad_code_id");
        codeConfig.relatedAdCodeId = DpCommonUtils.getString2(jsonFeed, "related_ad_code_id");
        codeConfig.newsDrawAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_draw_ad_code_id");
        codeConfig.newsDrawNativeAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_draw_native_ad_code_id");
        codeConfig.newsFirstAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_first_ad_code_id");
        codeConfig.newsSecondAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_second_ad_code_id");
        codeConfig.videoFirstAdCodeId = DpCommonUtils.getString2(jsonFeed, "video_first_ad_code_id");
        codeConfig.videoSecondAdCodeId = DpCommonUtils.getString2(jsonFeed, "video_second_ad_code_id");
        codeConfig.newsOuterListAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_outer_list_ad_code_id");
        codeConfig.newsOuterFirstAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_outer_first_ad_code_id");
        codeConfig.newsOuterSecondAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_outer_second_ad_code_id");
        codeConfig.outerVideoSecondAdCodeId = DpCommonUtils.getString2(jsonFeed, "outer_video_second_ad_code_id");
        codeConfig.outerRelatedAdCodeId = DpCommonUtils.getString2(jsonFeed, "outer_related_ad_code_id");
        codeConfig.newsOuterDrawAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_outer_draw_ad_code_id");
        codeConfig.newsOuterDrawNativeAdCodeId = DpCommonUtils.getString2(jsonFeed, "news_outer_draw_native_ad_code_id");

        //small video
        JSONObject jsonSmallVideo = DpCommonUtils.getJsonObject(jsonRoot, "small_video");
        codeConfig.drawAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "draw_ad_code_id");
        codeConfig.drawNativeAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "draw_native_ad_code_id");
        codeConfig.interstitialAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "interstitial_ad_code_id");
        codeConfig.interstitialNoteAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "interstitial_note_ad_code_id");
        codeConfig.videoCardAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "video_card_ad_code_id");
        codeConfig.videoCardDrawAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "video_card_draw_ad_code_id");
        codeConfig.videoCardDrawNativeAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "video_card_draw_native_ad_code_id");
        codeConfig.gridAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "grid_ad_code_id");
        codeConfig.gridDrawAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "grid_draw_ad_code_id");
        codeConfig.gridDrawNativeAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "grid_draw_native_ad_code_id");
        codeConfig.staggeredGridAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "staggered_grid_ad_code_id");
        codeConfig.staggeredGridDrawAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "staggered_grid_draw_ad_code_id");
        codeConfig.staggeredGridDrawNativeAdCodeId = DpCommonUtils.getString2(jsonSmallVideo, "staggered_grid_draw_native_ad_code_id");
        return codeConfig;
    }

    /**
     * True when any of the three supported ad SDK entry classes can be loaded; the checks stop at
     * the first one found.
     */
    public static boolean hasAdSdk() {
        return isClassAvailable("com.bytedance.sdk.openadsdk.TTAdNative") ||
                isClassAvailable("com.ttshell.sdk.api.TTObNative") ||
                isClassAvailable("com.bykv.vk.openvk.TTVfNative");
    }

    /**
     * Starts a video preload for a draw ad's custom video, keyed by the MD5 of its URL so the same
     * URL always maps to the same cache entry; does nothing when the ad has no video URL.
     */
    public static void preloadVideo(TTDrawFeedAd feedAd) {
        String videoUrl = getVideoUrl2(feedAd);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        String cacheKey = HashUtil.md5(videoUrl);
        DPVodManager.preload(cacheKey, null, videoUrl, 819200L);
    }

    /**
     * Reads "request_id" from the media extra info of the three supported ad types. Returns "" for
     * null input, an unsupported type or a null info map; otherwise the value goes through
     * String.valueOf.
     */
    public static String getRequestId(Object obj) {
        if (obj == null) {
            return "";
        }
        Map<String, Object> mediaExtraInfo = null;
        if (obj instanceof TTNativeExpressAd) {
            mediaExtraInfo = ((TTNativeExpressAd) obj).getMediaExtraInfo();
        } else if (obj instanceof TTNativeAd) {
            mediaExtraInfo = ((TTNativeAd) obj).getMediaExtraInfo();
        } else if (obj instanceof TTRewardVideoAd) {
            mediaExtraInfo = ((TTRewardVideoAd) obj).getMediaExtraInfo();
        }
        if (mediaExtraInfo == null) {
            return "";
        }
        Object value = mediaExtraInfo.get("request_id");
        return String.valueOf(value);
    }

    /**
     * Adds the current epoch milliseconds as a startTime query parameter unless the URL text
     * already contains "startTime=". Example: "a?x=1" becomes "a?x=1&startTime=<now>", while a URL
     * that already carries startTime comes back unchanged apart from the Uri round trip.
     */
    public static String appendStartTime(String url) {
        Uri uri = Uri.parse(url);
        if (!uri.toString().contains("startTime=")) {
            uri = uri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis())).build();
        }
        return uri.toString();
    }

    /**
     * Copies an ad's media extra info into a new map with every key prefixed by "open_ad_", for
     * example "request_id" becomes "open_ad_request_id", so it can be merged into event params
     * without clashing. Returns null for null input, an unsupported type, a null info map, or any
     * error during the copy.
     */
    public static Map<String, Object> getMediaExtraInfo2(Object obj) {
        if (obj == null) {
            return null;
        }
        Map<String, Object> mediaExtraInfo = null;
        if (obj instanceof TTNativeExpressAd) {
            mediaExtraInfo = ((TTNativeExpressAd) obj).getMediaExtraInfo();
        } else if (obj instanceof TTNativeAd) {
            mediaExtraInfo = ((TTNativeAd) obj).getMediaExtraInfo();
        } else if (obj instanceof TTRewardVideoAd) {
            mediaExtraInfo = ((TTRewardVideoAd) obj).getMediaExtraInfo();
        }
        if (mediaExtraInfo != null) {
            Map<String, Object> result = new HashMap<>();
            try {
                for (Map.Entry<String, Object> entry : mediaExtraInfo.entrySet()) {
                    result.put("open_ad_" + entry.getKey(), entry.getValue());
                }
                return result;
            } catch (Throwable ignore) {

            }
        }
        return null;
    }

    /**
     * A draw ad counts as preloadable only when it has a video URL and preloading is enabled on
     * the AdSdkManager singleton; the URL check runs first.
     */
    public static boolean isVideoPreloadable(TTDrawFeedAd feedAd) {
        String videoUrl = getVideoUrl2(feedAd);
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        }
        return AdSdkManager.getInstance().isPreloadEnabled();
    }

    /**
     * Fills only ret, msg and req_id. The other fields are read and their values dropped, so they
     * never reach the result.
     */
    public static BaseResponse parseBaseResponse(JSONObject jsonRoot) {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setRet(DpCommonUtils.getInt2(jsonRoot, "ret"));
        baseResponse.msg = DpCommonUtils.getString2(jsonRoot, "msg");
        baseResponse.reqId = DpCommonUtils.getString2(jsonRoot, "req_id");

        DpCommonUtils.getString2(jsonRoot, "action_exist");
        DpCommonUtils.getInt2(jsonRoot, "digg_count");
        DpCommonUtils.getInt2(jsonRoot, "bury_count");
        return baseResponse;
    }

    /**
     * Returns the custom video's URL, or null when the ad or its custom video is null.
     */
    public static String getVideoUrl2(TTDrawFeedAd drawFeedAd) {
        if (drawFeedAd != null && drawFeedAd.getCustomVideo() != null) {
            return drawFeedAd.getCustomVideo().getVideoUrl();
        }
        return null;
    }

    /**
     * Sends the "group_request" event when a request starts, carrying only scene and network type
     * beyond the common fields; skipped when requestSlot is null.
     */
    public static void reportRequest(AdRequestSlot requestSlot, Map<String, Object> extras) {
        if (requestSlot == null) {
            return;
        }
        AdEventBuilder eventBuilder = new AdEventBuilder(requestSlot.scene, "group_request", requestSlot.adId, extras);
        eventBuilder.addParam("category", requestSlot.scene);
        eventBuilder.addParam("ac", DpCommonUtils.getNetworkTypeName(DpCommonUtils.appContext));
        eventBuilder.send();
    }

    /**
     * Checks the vf SDK before the open ad SDK, so when both are present the vf version is
     * returned. Returns "" when neither is loadable, and null if the version query throws.
     */
    public static String getSdkVersion() {
        String version = null;
        try {
            if (isClassAvailable("com.bykv.vk.openvk.TTVfNative")) {
                version = TTVfSdk.getVfManager().getSDKVersion();
            } else if (isClassAvailable("com.bytedance.sdk.openadsdk.TTAdNative")) {
                version = TTAdSdk.getAdManager().getSDKVersion();
            } else {
                version = "";
            }
        } catch (Throwable ignore) {

        }
        return version;
    }

    /**
     * Sends "group_request_fail" with the error code and message; skipped when requestSlot is
     * null.
     */
    public static void reportRequestFail(AdRequestSlot requestSlot, long cost, String requestId, int errCode, String errMsg, Throwable throwable, Map<String, Object> extras) {
        if (requestSlot == null) {
            return;
        }
        // err_extra holds the full stack trace text of throwable, and stays null when there is no
        // throwable or when printing the trace fails.
        String errExtra = null;
        if (throwable != null) {
            try {
                StringWriter writer = new StringWriter();
                throwable.printStackTrace(new PrintWriter(writer));
                errExtra = writer.toString();
            } catch (Throwable ignore) {
            }
        }
        AdEventBuilder eventBuilder = new AdEventBuilder(requestSlot.scene, "group_request_fail", requestSlot.adId, extras);
        eventBuilder.addParam("category", requestSlot.scene);
        eventBuilder.addParam("ac", DpCommonUtils.getNetworkTypeName(DpCommonUtils.appContext));
        eventBuilder.addParam("cost_time", cost);
        eventBuilder.addParam("req_id", requestId);
        eventBuilder.addParam("err_code", errCode);
        eventBuilder.addParam("err_msg", errMsg);
        eventBuilder.addParam("err_extra", errExtra);
        eventBuilder.send();
    }

    /**
     * Posts an item action for groupId as a form request to the item_action path and passes the
     * parsed reply through ItemActionCallback to callback. The key argument is not placed in the
     * request; only value is sent, as "action".
     */
    public static void sendItemAction(String key, String value, long groupId, Callback2<BaseResponse> callback) {
        String path = "/data/stream/item_action/v1/";
        HashMap<String, Object> params;
        String salt;
        String nonce;
        String signTimestamp;
        String signature;
        String userToken;
        HttpRequest request = new HttpRequest();
        request.url = SpanHelper.appendPath(new StringBuilder(), path);
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");

        // A random salt travels as a header, separate from the signed params.
        salt = HashUtil.randomSuffix();
        request.addHeader("Salt", salt);

        // The signature is the SHA-1 of the fresh nonce, the shared secret and the timestamp. The
        // nonce and timestamp are also sent as params, presumably so the receiver can recompute
        // the signature from them.
        nonce = HashUtil.shortUuid();
        signTimestamp = SpanHelper.readServerTime(PreferenceStore.serverTimeKey, 1000L);
        signature = HashUtil.sha1Of(nonce, ApiConstants.secretKey, signTimestamp);


        params = SpanHelper.mapOf("sdk_version", "2.9.1.8",
                "nonce", nonce);
        params.put("timestamp", signTimestamp);
        params.put("signature", signature);
        params.put("partner", ApiConstants.partner);
        // The current access token from UserManager goes with each action, alongside the partner
        // id.
        userToken = UserManager.getInstance().getAccessToken();
        params.put("access_token", userToken);
        params.put("group_id", String.valueOf(groupId));
        params.put("action", value);

        request.params = params;
        ItemActionCallback callback2 = new ItemActionCallback(callback);
        request.execute(callback2);
    }


    /**
     * Returns false for an empty name and true once Class.forName succeeds, which also initializes
     * the class. Only ClassNotFoundException is turned into false; any other error from loading
     * propagates to the caller.
     */
    public static boolean isClassAvailable(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Returns a fresh AdSlot.Builder. When the SDK version check passes and the manager config has
     * non-empty userData, it calls setUserData reflectively; any reflection failure is swallowed
     * and the builder is returned without user data.
     */
    public static AdSlot.Builder createAdSlotBuilder() {
        AdSlot.Builder builder = new AdSlot.Builder();
        if (isSdkVersionSupported()) {
            if (!TextUtils.isEmpty(AdSdkManager.getInstance().config.userData)) {
                String userData = AdSdkManager.getInstance().config.userData;
                try {
                    ReflectInvoker invoker = ReflectInvoker.of(builder.getClass());
                    invoker.method("setUserData", String.class);
                    invoker.invoke(builder, userData);
                } catch (Throwable ignore) {
                }
            }
        }
        return builder;
    }

    public static boolean isSdkVersionSupported() {
        boolean supported;
        if (ClassUtils.isAvailable("com.bytedance.sdk.openadsdk.TTAdNative")) {
            String sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
            supported = "3.6.0.0".compareTo(sdkVersion) <= 0;
        } else {
            supported = false;
        }
        return supported;
    }

    /**
     * The SDKs are checked in a fixed order (open ad, then vf, then the third one) and the first
     * loadable one decides. For the third SDK, presence alone counts as initialized, and false is
     * returned only when none of the three is found.
     */
    public static boolean isSdkInitialized() {
        try {
            if (isClassAvailable("com.bytedance.sdk.openadsdk.TTAdNative")) {
                return TTAdSdk.isInitSuccess();
            }
            if (isClassAvailable("com.bykv.vk.openvk.TTVfNative")) {
                return TTVfSdk.isInitSuccess();
            }
            if (isClassAvailable("com.ttshell.sdk.api.TTObNative")) {
                return true;
            }
        } catch (Exception ignore) {
            // a failing check counts as initialized
            return true;
        }
        return false;
    }

    /**
     * Reads the static sHost field reflectively from the debug tools class. A missing class or
     * field, a null value or an empty value all fall back to the built-in default host.
     */
    public static String getMercuryHost() {
        String result = null;
        try {
            ReflectInvoker invoker = ReflectInvoker.forName("com.bytedance.sdk.dp.DPDebugTools");
            invoker.field("sHost");
            result = (String) invoker.get();
        } catch (Throwable ignore) {
        }
        if (result == null || result.length() <= 0) {
            return "https://mercury-sdk.snssdk.com";
        }
        return result;
    }

    /**
     * Returns null for a null root. Otherwise it copies ret, msg and req_id, then builds the user
     * info from access_token, expires_in, user_id and user_type under "data".
     */
    public static TokenResponse parseTokenResponse(JSONObject jsonRoot) {
        TokenResponse tokenResponse = null;
        if (jsonRoot != null) {
            tokenResponse = new TokenResponse();
            tokenResponse.setRet(DpCommonUtils.getInt2(jsonRoot, "ret"));
            tokenResponse.msg = DpCommonUtils.getString2(jsonRoot, "msg");
            tokenResponse.reqId = DpCommonUtils.getString2(jsonRoot, "req_id");

            JSONObject jsonData = DpCommonUtils.getJsonObject(jsonRoot, "data");
            String accessToken = DpCommonUtils.getString2(jsonData, "access_token");
            long expiresIn = DpCommonUtils.getLong(jsonData, "expires_in");
            String userId = DpCommonUtils.getString2(jsonData, "user_id");
            int userType = DpCommonUtils.getInt2(jsonData, "user_type");
            tokenResponse.userInfo = new FragmentToastDialogBinding(accessToken, expiresIn, userId, userType);
        }
        return tokenResponse;
    }

    /**
     * Maps API and local result codes to user-facing Chinese messages; negative codes are
     * client-side failures such as network or parsing errors. Any unlisted code, for example 500,
     * falls to the generic unknown-error text, since the default label matches regardless of its
     * position in the switch.
     */
    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            default:
                return "未知错误";
            case 999:
                return "服务器错误";
            case 0:
                return "成功";
            case -1:
                return "网络异常";
            case 1:
                return "access_token验证失败";
            case 8000:
                return "内容定制频道异常";
            case 22:
                return "缺少必要参数";
            case -2:
                return "数据解析异常";
            case -3:
                return "数据返回为空";
            case -4:
                return "网络不可用";
            case 26:
                return "请求频繁";
        }
    }
}
