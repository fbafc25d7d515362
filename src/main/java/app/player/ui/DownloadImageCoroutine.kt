/*
 * Fetches the image whose URL is held in the owning fragment's extras, decodes the response stream
 * into a bitmap and publishes it through the fragment's bitmap view model.
 */
package app.player.ui


import android.graphics.BitmapFactory
import app.cache.storage.StoreAccess
import app.media.model.ExtendedUserProfile
import app.network.http.HttpClientFactory
import okhttp3.Request
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as StringDecoder

class DownloadImageCoroutine(
    private val owner: WallpaperDetailFragment
) {
    suspend fun downloadImageFile() {
        val url = (owner.extras[owner.extraKey] as ExtendedUserProfile).url
        val request = Request.Builder().url(url).build()
        // The call runs synchronously, and use closes the response once the block ends, so
        // decoding must stay inside this block.
        val bitmap = HttpClientFactory.create(false, false).newCall(request).execute().use { response ->
            StoreAccess.store.record(StringDecoder.OOOO0o(byteArrayOf(), 99))
            val body = response.body
            val decoded = BitmapFactory.decodeStream(body?.byteStream())
            StoreAccess.store.record(StringDecoder.OOOO0o(byteArrayOf(), 23))
            decoded
        }
        owner.bitmapViewModelLazy.value.bitmapLiveData.setOrPostValue(bitmap)
    }
}
