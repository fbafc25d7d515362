/*
 * Permanently deletes one recycled item. execute takes the Favorite held by the wrapper, deletes
 * its file by title on an IO coroutine, and removes its recycled record only when that delete
 * reports success.
 */
package app.gallery.job.recycled

import app.favorites.model.Favorite
import app.favorites.store.Task
import app.gallery.repository.RecycledStore
import app.cache2.FileUtils2 as FileUtils
import app.gallery.GalleryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.text.codec.strings.TextDecoder

class CompletelyDeleteJob : Task  {

    /**
     * The only constructor assigns this, so execute can read it without hitting an uninitialized
     * lateinit.
     */
    lateinit var job: Task.Wrapper

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 112)
        }
    }
    
    constructor(job: Task.Wrapper) {
        this.job = job
    }

    override fun execute(): Boolean {
        val item = job.value
        // Values of any other type are ignored, and execute still returns true.
        if (item is Favorite){
            val scope = GlobalScope
            scope.launch(Dispatchers.IO) {
                val deleted = FileUtils.delete(item.title)
                if (deleted){
                    val recycledStore = RecycledStore(GalleryDatabase.galleryDatabase.galleryDao())
                    recycledStore.remove(item)
                }
            }
        }

        return true
    }    
}
