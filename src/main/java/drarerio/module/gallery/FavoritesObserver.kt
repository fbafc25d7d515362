package drarerio.module.gallery

import androidx.lifecycle.Observer
import app.favorites.model.Favorite
import app.gallery.recycled.RecycledGalleryActivity

/** The recycle bin's selection: the items restore-all and delete-all act on, split by tab. */
class FavoritesObserver(private val screen: RecycledGalleryActivity) : Observer<List<Favorite>> {
    override fun onChanged(value: List<Favorite>) {
        screen.allItems.clear()
        screen.allItems.addAll(value)
        screen.tabType = screen.tabType
    }
}
