/*
 * Decodes time-limited encrypted strings through a lazily created shared instance: parseV0 splits
 * a length-prefixed header off the input, returns null once the header's expiry in epoch seconds
 * has passed, then Base64-decodes the rest and AES-decrypts it with a key that CipherKeys builds
 * from a six-character seed in the header.
 */
package app.support;

import android.text.TextUtils;
import android.util.Base64;

import solvevik.support.util.DpCommonUtils;

/**
 * API接口参数处理工具类
 */
public class ApiParams {

    public static volatile ApiParams instance;

    public static ApiParams getInstance() {
        if (instance == null) {
            synchronized (ApiParams.class) {
                if (instance == null) {
                    instance = new ApiParams();
                }
            }
        }

        return instance;
    }

    public final int parseIntOrDefault(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    /**
     * 解析 v0 格式数据
     * 格式：前2位为其后头部的长度，2~4位为版本号，4~10位为密钥种子，头部末尾10位为过期时间（秒），其后为 Base64 编码的密文
     *
     * @param json v0 格式数据
     * @return 解密后的字符串，数据无效、过期或解析失败时为 null
     */
    public String parseV0(String json) {
        if (TextUtils.isEmpty(json) || json.length() < 20) {
            DpLog.e("ApiParamsUtil", "parse api data error, data not valid", null);
            return null;
        }

        // A version field that is not numeric also parses to 0 and so takes this path.
        int version = parseIntOrDefault(json.substring(2, 4), 0);
        if (version == 0) {
            try {
                // Example: a prefix of "18" gives totalLen 20, so chars 4-9 are the seed, chars
                // 10-19 the expiry and index 20 onward the ciphertext; an input too short for that
                // header makes substring throw, which the catch logs.
                int totalLen = parseIntOrDefault(json.substring(0, 2), 0) + 2;
                String asc = json.substring(0, totalLen);
                String sc = asc.substring(4, 10);
                String expStr = asc.substring(totalLen - 10);
                long exp = System.currentTimeMillis() / 1000;
                // The expiry is read as an int, so a value above Integer.MAX_VALUE becomes 0 and
                // counts as expired.
                long expTime = parseIntOrDefault(expStr, 0);
                if (exp > expTime) {
                    DpLog.e("ApiParamsUtil", "parse v0 expire data: " + expTime, null);
                    return null;
                }

                byte[] data = Base64.decode(json.substring(totalLen).getBytes(), Base64.DEFAULT);
                String secret = CipherKeys.fromSeed(sc);
                byte[] result = DpCommonUtils.decryptAes(data, secret);
                return new String(result);
            } catch (Throwable e) {
                DpLog.e("ApiParamsUtil", "parse v0 error: ", e);
            }
        }

        return null;
    }
}
