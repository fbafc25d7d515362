package app.news.detail.related;

import app.dp.sdk.internal.core.model.Feed;

/**
 * Binds the related entries of a news detail page; its {@link Callback} hands each entry the page
 * it belongs to.
 */
public interface RelatedNewsBinder {

    interface Callback {
        long getFromGroupId();

        NewsDetailParams getDetailParams();

        Feed getFromFeed();

        void onItemClicked();
    }
}
