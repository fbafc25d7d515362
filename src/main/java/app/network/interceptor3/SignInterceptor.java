package app.network.interceptor3;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.network.chain.RealInterceptorChain;
import app.network.config.ApiConstants;
import app.network.config.PreferenceStore;
import app.support.HashUtil;
import app.network.http.CountingSource;
import app.network.http.FormBody;
import app.network.http.Headers2;
import app.network.http.HttpUrl;
import app.network.http.Interceptor2;
import app.network.http.Request2;
import app.network.http.RequestBody2;
import app.network.http.Response2;
import app.network.http.ResponseBody2;
import app.network.io.Buffer2;
import app.network.io.BufferSource;
import solvevik.support.util.DpCommonUtils;
import app.network.util.Util;

public class SignInterceptor implements Interceptor2 {

    public static volatile SignInterceptor instance = new SignInterceptor();

    @Override
    public Response2 intercept(Interceptor2.Chain Interceptor2Const) throws IOException {
        RealInterceptorChain chain = (RealInterceptorChain) Interceptor2Const;
        Request2 request = chain.request;
        if ("POST".equalsIgnoreCase(request.method)) {
            String salt = request.headers.get("Salt");
            if (!TextUtils.isEmpty(salt)) {
                // Encrypt the body with a key derived from the request's salt
                RequestBody2 body = request.body;
                Buffer2 buffer = new Buffer2();
                body.writeTo(buffer);
                String key = HashUtil.saltedKey(salt);
                String base64 = Base64.encodeToString(DpCommonUtils.encryptAes(buffer.readByteArray(), key), Base64.DEFAULT);

                HttpUrl oldUrl = request.url;

                String partner = null;
                List<String> encodedQueryNamesAndValues = oldUrl.queryNamesAndValues;
                if (encodedQueryNamesAndValues != null) {
                    for (int i = 0, size = encodedQueryNamesAndValues.size(); i < size; i += 2) {
                        if ("partner".equals(oldUrl.queryNamesAndValues.get(i))) {
                            partner = oldUrl.queryNamesAndValues.get(i + 1);
                            break;
                        }
                    }
                }
                HttpUrl urlNew = oldUrl;
                // Without a partner in the query, take it from the form body or the default
                if (TextUtils.isEmpty(partner)) {
                    String defaultPartner = ApiConstants.defaultPartner;
                    try {
                        if (body instanceof FormBody) {
                            FormBody formFody = (FormBody) body;
                            for (int i = 0, size = formFody.encodedNames.size(); i < size; i++) {
                                if ("partner".equalsIgnoreCase(formFody.encodedNames.get(i))) {
                                    String tempPartner = formFody.encodedValues.get(i);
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
                    if (urlBuilder.encodedQueryNamesAndValues == null) urlBuilder.encodedQueryNamesAndValues = new ArrayList<>();
                    urlBuilder.encodedQueryNamesAndValues.add(HttpUrl.canonicalize("partner", " \"'<>#&=", false, false, true, true));
                    urlBuilder.encodedQueryNamesAndValues.add(partner != null ? HttpUrl.canonicalize(partner, " \"'<>#&=", false, false, true, true) : null);
                    urlNew = urlBuilder.build();
                }

                RequestBody2 requestBody2 = RequestBody2.create(body.contentType(), base64);

                Request2.Builder requestBuilder = new Request2.Builder(request);
                requestBuilder.url(urlNew);
                requestBuilder.method("POST", requestBody2);
                request = requestBuilder.build();
            }
        }

        Response2 response = chain.proceed(request, chain.streamAllocation, chain.httpCodec, chain.connection);
        try {
            // Server time offset in milliseconds
            String timestamp = response.headers.get("timestamp");
            long diff = Long.valueOf(timestamp == null ? "0" : timestamp);
            if (diff > 0) {
                diff = diff * 1000 - System.currentTimeMillis();
                PreferenceStore store = PreferenceStore.instance;
                store.timeDiff = diff;
                store.storage.preferences.edit().putLong("time_diff", diff).apply();
            }
        } catch (Throwable e) {
        }
        String salt = response.headers.get("Salt");
        if (salt == null) salt = "";
        // A salted response carries an encrypted, Base64-encoded body
        if (!TextUtils.isEmpty(salt)) {
            ResponseBody2 body = response.body;
            long contentLength = body.contentLength();
            if (contentLength > Integer.MAX_VALUE) {
                throw new IOException("Cannot buffer entire body for content length: " + contentLength);
            }
            BufferSource source = body.source();
            byte[] bytes;
            try {
                bytes = source.readByteArray();
            } finally {
                Util.closeQuietly(source);
            }
            if (contentLength != -1 && contentLength != bytes.length) {
                throw new IOException("Content-Length (" + contentLength + ") and stream length (" + bytes.length + ") disagree");
            }
            String key = HashUtil.saltedKey(salt);
            bytes = DpCommonUtils.decryptAes(Base64.decode(bytes, Base64.DEFAULT), key);
            Headers2 contentType = body.contentType();
            Buffer2 buffer = new Buffer2();
            buffer.write(bytes);
            CountingSource countingSource = new CountingSource(contentType, bytes.length, buffer);
            Response2.Builder newBuilder = new Response2.Builder(response);
            newBuilder.body = countingSource;
            response = newBuilder.build();
        }
        return response;
    }


}
