/*
 * Hashing and random-token helpers. md5 and sha1Of both feed bytes through digest and render the
 * result with toHex as uppercase hex, and saltedKey and randomSuffix build on md5. A shared Random
 * seeded from the clock picks suffix lengths.
 */
package app.support;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import app.util.text.span.SpanHelper;
import dp.sdk.internal.core.impl.config.ApiConstants;

public class HashUtil {
    public static Random random = new Random(System.nanoTime());

    /**
     * Returns an empty string when a debug flag read by reflection is false; if the lookup fails,
     * the flag stays true. Otherwise the length is 6 to 12, and since an MD5 hex string is 32
     * characters the usual result is its prefix of that length.
     */
    public static String randomSuffix() {
        boolean enc = true;
        try {
            ReflectInvoker invoker = ReflectInvoker.forName("com.bytedance.sdk.dp.DPDebugTools");
            invoker.method("sApiEncrypt");
            enc = (Boolean) invoker.invoke();
        } catch (Throwable ignored) {
        }
        if (!enc) {
            return "";
        }
        int nextInt = random.nextInt(7) + 6;
        try {
            String uuid = UUID.randomUUID().toString();
            String md5 = md5(uuid);
            if (md5.length() > nextInt) {
                return md5.substring(0, nextInt);
            }
            return md5;
        } catch (Throwable ignored) {
        }
        return SpanHelper.randomChars(nextInt, "");
    }


    public static String shortUuid() {
        try {
            String uuid = UUID.randomUUID().toString();
            // Takes characters 1 to 3 and the last four characters of the UUID, giving a
            // 7-character token.
            return uuid.substring(1, 4) + uuid.substring(uuid.length() - 4);
        } catch (Throwable ignored) {
        }
        return String.valueOf(System.currentTimeMillis());
    }


    /**
     * Prepends the constant salt, hashes the result, and keeps the first 16 lowercase hex
     * characters.
     */
    public static String saltedKey(String source) {
        String salted = String.format(Locale.getDefault(), "%s%s", ApiConstants.SALT, source);
        String e = md5(salted);
        return e.toLowerCase().substring(0, 16);
    }


    public static byte[] digest(byte[] input, String algorithm) {
        // Null or empty input, or an unknown algorithm name, yields null rather than an exception.
        if (input == null || input.length <= 0) {
            return null;
        }
        try {
            MessageDigest d = MessageDigest.getInstance(algorithm);
            d.update(input);
            return d.digest();
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String md5(String source) {
        String result = "";
        if (source == null || source.length() <= 0) {
            return result;
        }
        byte[] bytes = source.getBytes();
        if (bytes != null && bytes.length > 0) {
            try {
                byte[] bytes2 = digest(bytes, "MD5");
                result = toHex(bytes2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int length = bytes.length;
        if (length <= 0) {
            return "";
        }
        // Produces two output characters per byte. Masking after the shift drops sign extension,
        // so byte -91 (0xA5) maps to "A5".
        char[] cc = new char[length << 1];
        int index = 0;
        for (int i = 0; i < length; i++) {
            cc[index++] = HEX_CHARS[(bytes[i] >> 4) & 15];
            cc[index++] = HEX_CHARS[bytes[i] & 15];
        }
        return new String(cc);
    }

    public static String sha1Of(String... params) {
        // Nulls are dropped and the rest sorted before concatenation, so argument order does not
        // change the hash: ("b", "a") and ("a", "b") both hash "ab". All-null input returns an
        // empty string.
        if (params.length <= 0) {
            return "";
        }
        try {
            ArrayList<String> arrays = new ArrayList<>();
            for (String str : params) {
                if (str != null) {
                    arrays.add(str);
                }
            }
            Collections.sort(arrays);
            StringBuilder sb = new StringBuilder();
            for (String string : arrays) {
                sb.append(string);
            }
            byte[] bytes = sb.toString().getBytes();
            if (bytes != null && bytes.length > 0) {
                byte[] digest = digest(bytes, "SHA1");
                return toHex(digest);
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
}
