package app.camera.preview

import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import app.cache.storage.StoreAccess
import app.upload.pager.PhotoUrl
import base.util.FileUtils
import base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.scope.CountdownScope
import app.text.StringDecoder
import app.util.ByteStringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class PhotoViewModel : BaseViewModel() {
    val images = CountdownScope<List<PhotoUrl>>()

    var contentObserver: ContentObserver? = null

    companion object {
        fun dateToSeconds(context: PhotoViewModel, day: Int, month: Int, year: Int): Long {
            val formatter = SimpleDateFormat(
                StringDecoder.decode(byteArrayOf(), 173),
            )
            return TimeUnit.MICROSECONDS.toSeconds(formatter.parse("$day.$month.$year")?.time ?: 0L)
        }
    }

    override fun onCleared() {
        contentObserver?.let {
            getContext().contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun queryImages(): List<PhotoUrl> {

        val imageList = ArrayList<PhotoUrl>()

        withContext(Dispatchers.IO) {
            val projection = emptyArray<String>()

            val selection: String = ByteStringDecoder.decode(byteArrayOf(), 238)
            val selectionArgs = emptyArray<String>()

            val sortOrder = StringDecoder.decode(byteArrayOf(), 74)

            // Query the MediaStore
            getContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder,
            )?.use { cursor ->
                // Cache column indices to avoid repeated lookups inside the loop
                val idColumn = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 200))
                val dateTakenColumn = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 27))
                val displayNameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 101))
                val dataColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 190))
                val sizeColumn = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 249))

                // log the count
                FileUtils.DownloadDelegate.log("${StringDecoder.decode(byteArrayOf(), 217)}${cursor.count}${ByteStringDecoder.decode(byteArrayOf(), 19)}")

                // filter
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateTaken = TimeUnit.SECONDS.toMillis(cursor.getLong(dateTakenColumn))
                    val date = Date(dateTaken)
                    val name = cursor.getString(displayNameColumn)
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id,
                    )
                    val fileSize: String? = cursor.getString(sizeColumn)
                    StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 1) + fileSize)
                    if (fileSize.isNullOrEmpty() || fileSize.toLong() < 1000) {
                        continue // skip this file
                    }
                    // check if the file exists
                    val absolutePath = cursor.getString(dataColumn)
                    if (absolutePath.isNullOrEmpty()) {
                        continue // skip this file
                    }
                    StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 138) + absolutePath)
                    val fileExists = File(absolutePath).exists()
                    if (!fileExists) {
                        continue // skip this file
                    }
                    val element = PhotoUrl(absolutePath)
                    // Add the image to the list
                    imageList.add(element)
                }
            }
        }
        FileUtils.DownloadDelegate.log("${StringDecoder.decode(byteArrayOf(), 49)}${imageList.size}${StringDecoder.decode(byteArrayOf(), 3)}")

        return imageList
    }
}
