package app.feed.news.listener;

import android.view.View;

import app.ui.search.HotInputActivity;

/** The close button of the widget's search page. */
public final class CloseClickListener implements View.OnClickListener {
    public final HotInputActivity host;

    public CloseClickListener(HotInputActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.finish();
    }
}
