/*
 * Rebuilds the gallery list whenever observed data changes. The observed list replaces the
 * activity's items, and an extra leading entry may be added depending on a shared cache value. The
 * empty view or the list view is then shown, and the adapter gets the items and is told to redraw.
 */
package app.gallery.capture

import android.view.View
import androidx.lifecycle.Observer
import app.http.model.MediaItem
import core.common.data.DataStore as CacheHolder
import app.screen.gallery.GalleryActivity
import app.ui.databinding.GalleryListOwner
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ItemsObserver(private val activity: GalleryActivity) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The cast is unchecked, so a null or non-list value throws here.
        val b: MutableList<MediaItem> = o as MutableList<MediaItem>;
        activity.items.clear();
        // Creates the shared cache singleton on first use so the non-null assertion below holds.
        if (CacheHolder.instance == null) {
            CacheHolder.instance = CacheHolder()
        }
        val c = CacheHolder.instance!!
        // Only when the cached value equals 2 is an artist-only item inserted at index 0, ahead of
        // the observed items.
        if (c.get(OOOO0o.oO00oOO0(byteArrayOf(),60)) == 2) {
            b.add(0, MediaItem(artist = c.get(ByteStringDecoder.decode(byteArrayOf(),164)) as String))
        }
        activity.items.addAll(b);
        val u=activity;
        val lista: Collection<MediaItem>? = u.items;
        val Ts = u.binding() as GalleryListOwner;
        if (lista == null || lista.isEmpty()) {
            Ts.emptyView.visibility = View.VISIBLE;
            Ts.listView.visibility = View.GONE;
        } else {
            Ts.emptyView.visibility  = View.GONE;
            Ts.listView.visibility = View.VISIBLE;
        }
        // The adapter receives the activity's own list, not the observed one.
        activity.adapterOf().setItems(activity.items);
        activity.adapterOf().notifyDataSetChanged();
    }
}
