/*
 * Adapts ChildViewAttacher to a BiConsumer that takes a ViewGroup and a List and asks the helper
 * to attach the list's views to that group.
 */
package app.ad.media.video;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import app.media.model2.BiConsumer;

import app.text.StringDecoder;

import render.layout.ChildViewAttacher;

import runtime.jvm.checks.Preconditions;

public final class ListLayoutConsumer implements BiConsumer {
    public final ChildViewAttacher layoutHelper;

    public ListLayoutConsumer(ChildViewAttacher childViewAttacher) {
        this.layoutHelper = childViewAttacher;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ChildViewAttacher childViewAttacher = this.layoutHelper;
        // Both casts throw ClassCastException if the caller passes anything other than a ViewGroup
        // and a List.
        ViewGroup viewGroup = (ViewGroup) obj;
        List list = (List) obj2;
        int i = CacheEntry.sentinel;
        Preconditions.checkNotNull(childViewAttacher, StringDecoder.decode(new byte[]{}, 82));
        // (-1, -1) is MATCH_PARENT in both dimensions, so each attached child fills the parent
        // group.
        childViewAttacher.attachViews(viewGroup, list, new FrameLayout.LayoutParams(-1, -1));
    }
}
