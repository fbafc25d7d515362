/*
 * Holds one Favorite in a field typed Any, so readers must cast it back.
 */
package app.gallery.job.recycled

import app.favorites.model.Favorite

class RecycledItemHolder {
    var item: Any
    constructor(item: Favorite){
        this.item = item
    }
}
