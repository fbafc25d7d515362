/*
 * Listener that reports a boolean outcome together with an untyped list of results.
 */
package o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.feed;

import java.util.List;

import contentsdk.internal.news.app.core.listener.BaseListener;

public interface ResultCallback extends BaseListener {

    void onResult(boolean b, List data);

}
