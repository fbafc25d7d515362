/*
 * Turns a signed, encrypted string into an AdItem. The last 16 characters are a signature, checked
 * against a key derived from the given time. The rest is Base64 text, decrypted with that same
 * key. The resulting JSON supplies the like and favor flags, a category and an embedded feed item.
 * Null is returned when the input is empty, too short or its signature does not match.
 */
package app.nativedata;

import android.text.TextUtils;
import android.util.Base64;

import solvevik.core.impl.content.feed.model.AdItem;
import solvevik.core.impl.content.feed.parse.ApkCleanupState;
import solvevik.core.impl.content.feed.support.AnimationHost;
import app.support.HashUtil;
import solvevik.support.util.DpCommonUtils;

import org.json.JSONObject;

public class NativeDataParser {

    public final AdItem parse(long currentTime, String content) {
        // With exactly 16 characters nothing would be left to decode, so the length must exceed
        // the signature size.
        if (TextUtils.isEmpty(content) || content.length() <= 16) {
            return null;
        }
        String time = String.valueOf(currentTime);
        // The trailing 16 characters are checked against a value derived from the time
        String signatureOnline = AnimationHost.hashSuffix(content.substring(content.length() - 16));
        String signatureOutline = HashUtil.saltedKey(time);
        // An empty suffix hash skips the comparison rather than rejecting the input.
        if (!TextUtils.isEmpty(signatureOnline) && !signatureOnline.equals(signatureOutline)) {
            return null;
        }
        content = content.substring(0, content.length() - 16);
        byte[] bytes = DpCommonUtils.decryptAes(Base64.decode(content, Base64.DEFAULT), HashUtil.saltedKey(time));
        String dataStr = new String(bytes);
        JSONObject dataRoot = DpCommonUtils.parseJsonObject(dataStr);
        boolean isLike = DpCommonUtils.getBoolean(dataRoot, "is_like");
        boolean isFavor = DpCommonUtils.getBoolean(dataRoot, "is_favor");
        String category = DpCommonUtils.getString2(dataRoot, "category");
        // feed_original holds a JSON object stored as a string, so it is parsed a second time.
        JSONObject feedOriginal = DpCommonUtils.parseJsonObject(DpCommonUtils.getString2(dataRoot, "feed_original"));
        AdItem adItem = ApkCleanupState.fromJson(feedOriginal);
        adItem.isLike = isLike;
        adItem.isFavor = isFavor;
        if (!TextUtils.isEmpty(category)) {
            adItem.category = category;
        }
        return adItem;
    }
}
