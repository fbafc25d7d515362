package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback;

import app.dynamic.info.AppInfo;
import app.sdk.net.tnc.core.http.Request2;
import app.sdk.net.tnc.core.http.Response2;

/** The host failover (TNC) as requests see it: the address to use, and each request's outcome. */
public interface Channel {

    String transform(String originUrl);

    void onResponse(Request2 request, Response2 response);

    void onError(Request2 request, Throwable error);

    Channel attach(AppInfo config);
}
