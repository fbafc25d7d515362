/*
 * Restores one recycled Favorite to the device media library. If isUrlValid holds, the title is
 * added as an image. Otherwise, if the url starts with a decoded prefix, the title is inserted as
 * a video. Both branches then remove the item's recycled record, while an item matching neither
 * branch stays in the store.
 */
package app.gallery.job.recycled

import app.context.AppContexts
import app.favorites.model.Favorite
import app.favorites.store.Task
import app.media.MediaStoreHelper
import app.media.VideoStore
import app.gallery.repository.RecycledStore
import app.text.StringDecoder
import app.gallery.GalleryDatabase

class RecycledItemHandler : Task{

    var job: Task.Wrapper

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 184)
        }
    }

    constructor(job: Task.Wrapper) {
        this.job = job
    }

    override fun execute(): Boolean {
        val mediaItem = job.value

        if (mediaItem is Favorite) {
            // title!! throws if title is null, and the record removal below would then be skipped.
            if (mediaItem.isUrlValid()){
                //Insert Media store insert image
                MediaStoreHelper().addImageToStore(AppContexts.getAppContext(), mediaItem.title!!)

                //remove media item from recycled data
                val linksDataStore = RecycledStore(GalleryDatabase.galleryDatabase.galleryDao())
                linksDataStore.remove(mediaItem)
            }else{
                val itemUrl = mediaItem.url
                // A null url falls through here without restoring or removing anything.
                if (itemUrl != null && itemUrl.startsWith(StringDecoder.decode(byteArrayOf(), 100))){
                    VideoStore().insertVideo(AppContexts.getAppContext(), mediaItem.title!!)
                    val linksDataStore = RecycledStore(GalleryDatabase.galleryDatabase.galleryDao())
                    linksDataStore.remove(mediaItem)
                    return true
                }
            }

        }

        // true is returned whichever branch ran, so callers cannot tell a restore from a skip.
        return true
    }
}
