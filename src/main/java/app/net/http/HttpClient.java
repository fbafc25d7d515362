package app.net.http;

import android.util.Log;

import app.net.error.NetworkException;
import app.util.text.codec.strings.TextDecoder;
import app.text.StringDecoder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient  {
   public OkHttpClient.Builder builder;
    public HttpClient(Integer connectimeout, Integer readTimeout, Integer writetimeout) {
        this.builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(connectimeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout,TimeUnit.SECONDS);
        builder.writeTimeout(writetimeout,TimeUnit.SECONDS);
    }
    public void addInterceptor(Interceptor interceptor) {
        builder.interceptors().add(interceptor);
    }


    public Response post2(String url, byte[] body, Headers headers) throws NetworkException {
        Headers h_cont =  headers;

        MediaType mediaType = MediaType.parse(h_cont.get(StringDecoder.decode(new byte[]{}, 101)));
        Request request;
        try {
                Log.d(TextDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 0) + url);
            request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(mediaType, body))
                    .headers(headers)
                    .build();
        } catch (IllegalArgumentException e) {
            throw new NetworkException(e.getClass().getName() + StringDecoder.decode(new byte[]{}, 80) +e.getMessage());
        }

        return execute2(request);
    }

    public Response execute2(Request request) throws NetworkException {
        try {
            OkHttpClient client = builder.build();
            okhttp3.Call getcall = client.newCall(request);
            return getcall.execute();

        } catch (IOException e) {
            throw new NetworkException(e.getClass().getName() + StringDecoder.decode(new byte[]{}, 150) +e.getMessage());
            }
    }
    public Response get2(String url, Headers headers) throws NetworkException {
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .headers(headers)
                    .get()
                    .build();
        } catch (IllegalArgumentException e) {
            throw new NetworkException(e.getClass().getName() + TextDecoder.decode(new byte[]{}, 172) + e.getMessage());
        }
        return execute2(request);
    }
}
