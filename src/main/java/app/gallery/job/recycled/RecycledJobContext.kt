/*
 * Bundles a MediaItem, an Android Context and an optional MediaResult callback for a job. The
 * MediaItem is kept in a field named scope, which is typed Any.
 */
package app.gallery.job.recycled

import android.content.Context
import app.http.model.MediaItem
import app.http.model.SaveOutcome as MediaResult

class RecycledJobContext{

    constructor(item: MediaItem, context: Context, callback: ((MediaResult) -> Unit)?){
        this.scope = item
        this.context = context
        this.callback = callback
    }

    lateinit var scope: Any
    lateinit var context: Context
    var callback: ((MediaResult) -> Unit)?
}
