/*
 * Encrypts outgoing POST bodies and decrypts incoming bodies with AES, using a key derived from a
 * "Salt" header, and records the server's clock offset from each response. The request is
 * rewritten before it reaches the rest of the chain, and the response is rewritten after it
 * returns. The offset is written both to the shared PreferenceStore field and to its preferences,
 * so later code can read either.
 */
package app.network.interceptor3;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dp.sdk.internal.core.impl.config.ApiConstants;
import app.network.config.PreferenceStore;
import app.support.HashUtil;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import solvevik.support.util.DpCommonUtils;
import okhttp3.internal.Util;

public class SignInterceptor implements Interceptor {

    /**
     * One shared instance that callers register with their client; it holds no per-request state.
     */
    public static volatile SignInterceptor instance = new SignInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if ("POST".equalsIgnoreCase(request.method())) {
            String salt = request.header("Salt");
            // POST requests without a Salt header, and all other methods, pass through unchanged.
            if (!TextUtils.isEmpty(salt)) {
                // Encrypt the body with a key derived from the request's salt
                RequestBody body = request.body();
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                // The response at the bottom derives its key the same way, but from the response's
                // own Salt header.
                String key = HashUtil.saltedKey(salt);
                String base64 = Base64.encodeToString(DpCommonUtils.encryptAes(buffer.readByteArray(), key), Base64.DEFAULT);

                HttpUrl oldUrl = request.url();

                String partner = null;
                if (oldUrl.querySize() > 0) {
                    // The first query parameter named exactly "partner" wins; the form-field match
                    // below ignores case instead.
                    for (int i = 0, size = oldUrl.querySize(); i < size; i++) {
                        if ("partner".equals(oldUrl.queryParameterName(i))) {
                            partner = oldUrl.queryParameterValue(i);
                            break;
                        }
                    }
                }
                HttpUrl urlNew = oldUrl;
                // Without a partner in the query, take it from the form body or the default
                if (TextUtils.isEmpty(partner)) {
                    String defaultPartner = ApiConstants.defaultPartner;
                    // Any failure while scanning the form leaves the default partner in place.
                    try {
                        if (body instanceof FormBody) {
                            FormBody formFody = (FormBody) body;
                            for (int i = 0, size = formFody.size(); i < size; i++) {
                                if ("partner".equalsIgnoreCase(formFody.encodedName(i))) {
                                    String tempPartner = formFody.encodedValue(i);
                                    if (!TextUtils.isEmpty(tempPartner)) {
                                        defaultPartner = tempPartner;
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                    partner = defaultPartner;

                    HttpUrl.Builder urlBuilder = oldUrl.newBuilder();
                    // This is also reached when the query holds an empty partner value, in which
                    // case a second "partner" parameter is appended.
                    urlBuilder.addQueryParameter("partner", partner);
                    urlNew = urlBuilder.build();
                }

                // The Base64 text keeps the original content type, and the Salt header is carried
                // over by newBuilder.
                RequestBody requestBody2 = RequestBody.create(body.contentType(), base64);

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.url(urlNew);
                requestBuilder.method("POST", requestBody2);
                request = requestBuilder.build();
            }
        }

        Response response = chain.proceed(request);
        try {
            // Server time offset in milliseconds
            String timestamp = response.header("timestamp");
            // A missing header parses as "0" and is ignored; a non-numeric one throws, is
            // swallowed below, and leaves the stored offset unchanged.
            long diff = Long.valueOf(timestamp == null ? "0" : timestamp);
            if (diff > 0) {
                // The header is in seconds: header 100 with a local clock of 99500 ms gives an
                // offset of 500 ms.
                diff = diff * 1000 - System.currentTimeMillis();
                PreferenceStore store = PreferenceStore.instance;
                store.timeDiff = diff;
                store.storage.preferences.edit().putLong("time_diff", diff).apply();
            }
        } catch (Throwable e) {
        }
        String salt = response.header("Salt");
        // A null header becomes empty so the check below skips decryption.
        if (salt == null) salt = "";
        // A salted response carries an encrypted, Base64-encoded body
        if (!TextUtils.isEmpty(salt)) {
            ResponseBody body = response.body();
            long contentLength = body.contentLength();
            // The whole body must fit in one byte array.
            if (contentLength > Integer.MAX_VALUE) {
                throw new IOException("Cannot buffer entire body for content length: " + contentLength);
            }
            BufferedSource source = body.source();
            byte[] bytes;
            try {
                // The source is closed in the finally block even if reading fails.
                bytes = source.readByteArray();
            } finally {
                Util.closeQuietly(source);
            }
            // A length of -1 means the length was not declared, so only a declared length is
            // compared.
            if (contentLength != -1 && contentLength != bytes.length) {
                throw new IOException("Content-Length (" + contentLength + ") and stream length (" + bytes.length + ") disagree");
            }
            String key = HashUtil.saltedKey(salt);
            // Base64 is decoded first, then the result is decrypted.
            bytes = DpCommonUtils.decryptAes(Base64.decode(bytes, Base64.DEFAULT), key);
            MediaType contentType = body.contentType();
            Buffer buffer = new Buffer();
            buffer.write(bytes);
            // The original body has been fully read, so it must be replaced; the new length is the
            // decrypted byte count.
            ResponseBody countingSource = ResponseBody.create(contentType, bytes.length, buffer);
            Response.Builder newBuilder = response.newBuilder();
            newBuilder.body(countingSource);
            response = newBuilder.build();
        }
        return response;
    }


}
