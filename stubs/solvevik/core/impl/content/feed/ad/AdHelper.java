// Stand-in for the DP content SDK's internal ad helper (the SDK is not rebuilt; the decompiled
// src/main/java/solvevik/core/impl/content/feed/ad/AdHelper.java needs the ad SDK's types and about
// twenty SDK classes that no file holds and stays out of the build): only the members that the built
// files call.
package solvevik.core.impl.content.feed.ad;

import org.json.JSONObject;

import app.dynamic.model.AdCodeConfig;

public final class AdHelper {

    private AdHelper() {
    }

    /** The code config of a slot's JSON ("init" section, "app_id"), or null for no JSON. */
    public static AdCodeConfig parseSlotConfig(JSONObject jsonRoot) {
        if (jsonRoot == null) {
            return null;
        }
        AdCodeConfig codeConfig = new AdCodeConfig();
        JSONObject jsonInit = jsonRoot.optJSONObject("init");
        codeConfig.codeId = jsonInit == null ? "" : jsonInit.optString("app_id");
        return codeConfig;
    }

    /** The message of a feed error code. */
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
