/*
 * Click handler that reloads the news categories by calling loadNews on the NewsMultiFragment it
 * holds; the clicked view is not used.
 */
package app.news.multi;

import android.view.View;

import runtime.jvm.checks.Preconditions;

public final class RefreshClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; every click calls into this same fragment.
     */
    public final NewsMultiFragment fragment;

    public RefreshClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        Preconditions.checkNotNull(newsMultiFragment, app.util.ByteStringDecoder.decode(new byte[]{}, 35));
        newsMultiFragment.loadNews();
    }
}
