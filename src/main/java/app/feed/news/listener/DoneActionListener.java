/*
 * Keyboard action handler for the search input screen. A search action submits the query, and the
 * screen closes once submission succeeds.
 */
package app.feed.news.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.search.HotInputActivity;
import kotlin.jvm.internal.Intrinsics;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity host;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId2, KeyEvent keyEvent) {
        HotInputActivity activity = host;
        int modeNone = HotInputActivity.MODE_NONE;
        Intrinsics.checkNotNullParameter(activity, OOOO0o.oO00oOO0(new byte[]{}, 43));
        boolean handled;
        // Any other action id, such as IME_ACTION_DONE, returns false so the TextView's default
        // handling still runs.
        if (actionId2 != EditorInfo.IME_ACTION_SEARCH) {
            handled = false;
        } else {
            if (activity.submitSearch()) {
                activity.finish();
            }
            // The search action counts as handled even when submitSearch returns false, so the
            // screen stays open and no default processing follows.
            handled = true;
        }
        return handled;
    }

    public DoneActionListener(HotInputActivity host) {
        this.host = host;
    }
}
