/*
 * Loads media from the device's MediaStore on the IO dispatcher and publishes the results through
 * LiveData fields for observers. getBuckets builds one list: a leading image bucket, then the
 * distinct images read, then the video bucket entry, and posts it to bucketsLiveData. getMediaData
 * chooses image queries, video queries or both by matching the type argument, and posts one page
 * of items to mediaLiveData. Both methods set LiveData.value after withContext returns, so they
 * must be called from a coroutine running on the main thread.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.common.util.Logger
import app.cleanup.databinding3.MediaQuery
import app.http.model.Cookie
import app.http.model.MediaItem
import app.util.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.text.StringDecoder

class GalleryRepository {

    @JvmField
    val imagesLiveData = MutableLiveData<List<MediaItem>>()
    @JvmField
    val videosLiveData = MutableLiveData<List<MediaItem>>()
    @JvmField
    val mediaLiveData = MutableLiveData<List<MediaItem>>()

    /**
     * Filled by getBuckets; the same Cookie type serves both as bucket entries and as the
     * individual image entries.
     */
    @JvmField
    val bucketsLiveData = MutableLiveData<List<Cookie>>()

    /**
     * Results collect in a local list inside the IO block and are published once both queries have
     * ended, so observers get a single update with images first and videos after.
     */
    suspend fun getBuckets(context: Context) {
        val buckets = ArrayList<Cookie>()
        withContext(Dispatchers.IO) {
            val imagesSelection = MediaQuery.getInstance().itemHelper
            val imagesProjection = imagesSelection.getProjection()
            val imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val images = ArrayList<Cookie>()
            // Leading image bucket; its path is taken from the first image read
            val imageBucket = Cookie().apply {
                this.value = StringDecoder.decode(byteArrayOf(), 12)
                this.name = Int.MIN_VALUE.toString()
            }
            // The image bucket is added before any query runs, so it stays first in the list even
            // when the query fails or yields nothing.
            images.add(imageBucket)
            try {
                context.contentResolver.query(
                    imagesUri,
                    imagesProjection,
                    null,
                    null,
                    StringDecoder.decode(byteArrayOf(), 147)
                )?.use {
                    it.moveToFirst()
                    do {
                        val bean = imagesSelection.readImage(context, it)
                        // Entries equal to one already collected are skipped, and only a newly
                        // added entry can fill the bucket path, so the bucket takes its path from
                        // the first distinct image with a non-empty path.
                        if (!images.contains(bean)) {
                            if (imageBucket.path.isNullOrEmpty()) {
                                imageBucket.path = bean.path
                            }
                            images.add(bean)
                        }
                    } while (it.moveToNext())
                }
            } catch (notfound: Exception) {
                // A failure is only logged; the leading bucket and any images already collected
                // are still returned.
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 61) + notfound.message)
            }

            val videosSelection = MediaQuery.getInstance().selectionHelper
            val videosProjection = videosSelection.getProjection()
            val videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            val videos = ArrayList<Cookie>()
            // Single video bucket, added once it gets the path of the first video read
            val videoBucket = Cookie().apply {
                this.domain = StringDecoder.decode(byteArrayOf(), 199)
                this.value = StringDecoder.decode(byteArrayOf(), 55)
                this.name = Int.MIN_VALUE.toString()
            }
            try {
                context.contentResolver.query(
                    videosUri,
                    videosProjection,
                    null,
                    null,
                    StringDecoder.decode(byteArrayOf(), 174)
                )?.use {
                    it.moveToFirst()
                    do {
                        val bean = videosSelection.fromCursor(context, it)
                        // Rows are read only to give the bucket a path; individual videos are
                        // never added to the list.
                        if (videoBucket.path.isNullOrEmpty()) {
                            videoBucket.path = bean.path
                            videos.add(videoBucket)
                        }
                    } while (it.moveToNext())
                }
            } catch (notfound: Exception) {
                // If the query fails before a path was set, the bucket is still added without one,
                // so a video entry appears even then.
                if (videoBucket.path.isNullOrEmpty())
                    videos.add(videoBucket)
                Log.d(StringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 230) + notfound.message)
            }

            // The temporary list only joins images and then videos before they are copied into
            // buckets.
            ArrayList<Cookie>()
                .apply {
                    addAll(images)
                    addAll(videos)
                    buckets.addAll(this)
                }

        }
        // Runs on the caller's dispatcher again after withContext, where setting LiveData.value is
        // allowed.
        bucketsLiveData.value = buckets
    }

    /**
     * pageNum and pageSize go unchanged to MediaQuery, which does the paging; each branch adds its
     * results to media.
     */
    suspend fun getMediaData(
        context: Context,
        bucketId: String,
        pageNum: Int,
        pageSize: Int,
        type: String
    ) {
        val media = ArrayList<MediaItem>()
        withContext(Dispatchers.IO) {
            // The type is matched in order against three decoded strings; any other value is only
            // logged, leaving media empty, and that empty list is still posted below.
            when (type) {
                // Combines both queries: the images page first, then the videos page, each skipped
                // when it returns null.
                StringDecoder.decode(byteArrayOf(), 163) -> {
                    val images = MediaQuery.getInstance().queryItems(
                        context,
                        bucketId,
                        pageNum,
                        pageSize
                    )
                    val videos = MediaQuery.getInstance().queryItemsWithCursor(
                        context,
                        bucketId,
                        pageNum,
                        pageSize
                    )
                    images?.let { media.addAll(it) }
                    videos?.let { media.addAll(it) }
                }
                // Videos only, skipped when the query returns null.
                ByteStringDecoder.decode(byteArrayOf(), 167) -> {
                    val videos = MediaQuery.getInstance().queryItemsWithCursor(
                        context,
                        bucketId,
                        pageNum,
                        pageSize
                    )
                    videos?.let { media.addAll(it) }
                }
                // Images only.
                ByteStringDecoder.decode(byteArrayOf(), 183) -> {
                    val images = MediaQuery.getInstance().queryItems(
                        context,
                        bucketId,
                        pageNum,
                        pageSize
                    )
                    media.addAll(images)
                }
                else -> Logger.logger.log(StringDecoder.decode(byteArrayOf(), 214) + " " + ByteStringDecoder.decode(byteArrayOf(), 0))
            }
        }
        // Replaces the previous page rather than appending to it, so callers that need all pages
        // must keep the earlier results themselves.
        mediaLiveData.value = media
    }
}
