/*
 * Callback contract that receives a request with its response, or the request with the throwable
 * that failed it, plus string transformation and binding attachment.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.callback;

import app.sdk.core.network.http.binding.NewsAdBinding;
import app.sdk.core.network.http.model.Request2;
import app.sdk.core.network.http.model.Response2;

public interface AnimationHost
{
    void dispatch(Request2 request, Response2 response);

    String transform(String input);

    void fail(Request2 request, Throwable throwable);

    AnimationHost attach(NewsAdBinding construct);
}
