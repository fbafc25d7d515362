package app.feed.news.listener;

import android.view.View;

import app.ui.search.HotInputActivity;

/** The search button of the widget's search page: searches the input and closes on success. */
public final class SaveClickListener implements View.OnClickListener {
    public final HotInputActivity host;

    public SaveClickListener(HotInputActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (host.submitSearch()) {
            host.finish();
        }
    }
}
