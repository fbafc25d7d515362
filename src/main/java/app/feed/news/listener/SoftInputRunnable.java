/*
 * A Runnable whose run() takes the search box from the host's binding, focuses it and asks the
 * input method service to show the keyboard for it.
 */
package app.feed.news.listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.news.databinding.impl.ActivityHotInputBinding;
import app.ui.search.HotInputActivity;

/** Focuses the search box of the widget's search page and opens the soft keyboard. */
public final class SoftInputRunnable implements Runnable {
    public final HotInputActivity host;

    public SoftInputRunnable(HotInputActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The cast works only while the host's binding is an ActivityHotInputBinding; any other
        // binding throws ClassCastException.
        EditText input = ((ActivityHotInputBinding) host.getBinding()).input;
        // Focus comes first, because showSoftInput acts on the focused view.
        input.requestFocus();
        InputMethodManager manager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the service is missing, the box keeps its focus but no keyboard opens.
        if (manager != null) {
            manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
