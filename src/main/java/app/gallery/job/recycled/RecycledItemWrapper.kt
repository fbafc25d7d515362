/*
 * Wraps a single Favorite in a reassignable field typed Any, so readers must cast it back.
 */
package app.gallery.job.recycled

import app.favorites.model.Favorite

class RecycledItemWrapper {
    var item: Any
    constructor(item: Favorite){
        this.item = item
    }
}
