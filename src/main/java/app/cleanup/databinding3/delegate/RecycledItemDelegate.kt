package app.cleanup.databinding3.delegate

import app.cleanup.ui.bucket.RecycledItemAdapter
import app.favorites.model.Favorite
import app.ui.BaseItemAdapter

/** How a recycle bin item answers: a tap on its box selects it, a tap on the item opens it. */
class RecycledItemDelegate {
    var itemClickListener: RecycledItemAdapter.ItemClickListener<Favorite>? = null
    var previewClickListener: BaseItemAdapter.ActionCallback<Favorite>? = null
}
