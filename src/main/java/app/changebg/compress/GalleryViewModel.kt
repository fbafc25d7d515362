/*
 * Loads device images from MediaStore's external image table and turns each row that passes a size
 * and existing-file check into an Item labelled with its file path. The work runs through
 * queryImages: the query and file checks happen on the IO dispatcher, then the results are grouped
 * into sections and posted to groupedImages. The flat list returned to the caller has a separator
 * Item inserted every nine images. Any observer stored in the observer field is unregistered when
 * the ViewModel is cleared.
 */
package app.changebg.compress

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.fragment.ViewModelBase
import app.util.ByteStringDecoder
import app.common.util.ListUtils
import app.model2.Item
import app.model2.Section
import app.shared.api.FileUtils
import app.core.di.AppComponentHolder
import app.text.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

class GalleryViewModel : ViewModelBase() {
    val images = MutableLiveData<List<Item>>()
    val groupedImages = MutableLiveData<List<Section>>()

    var observer: ContentObserver? = null

    /**
     * Unregisters through the application context's resolver; an observer left registered would
     * keep receiving callbacks after this ViewModel is gone.
     */
    override fun onCleared() {
        observer?.let { obs ->
            AppComponentHolder.baseAppComponent.context().contentResolver.unregisterContentObserver(obs)
        }
    }

    /**
     * Adds a separator before every ninth item but never at the start or end: 20 items become 22,
     * with separators before indexes 9 and 18. An empty input is returned as the same instance.
     */
    fun insertSeparators(list: List<Item>): List<Item> {
        if (list.isEmpty()) return list
        val output = ArrayList<Item>()
        val repeat = 9
        val size = list.size
        for (i in 0 until size) {
            if (i > 0 && i % repeat == 0) {
                output.add(Item(2)) // 2 => separator
            }
            output.add(list[i])
        }
        return output
    }

    /**
     * Must be called from a coroutine. The grouping and posting run on the caller's context, not
     * on IO.
     */
    suspend fun queryImages(): List<Item> {
        val list = ArrayList<Item>()

        withContext(Dispatchers.IO) {

            val cols = arrayOf<String>()
            val selection = StringDecoder.decode(byteArrayOf(), 168)
            val selArgs = arrayOf(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 57)).let {
                TimeUnit.MILLISECONDS.toSeconds(it.parse("")?.time ?: 0L).toString()
            }, StringDecoder.decode(byteArrayOf(), 83))

            val order = ByteStringDecoder.decode(byteArrayOf(), 72)

            // A null cursor skips the loop and leaves the list empty. use closes the cursor even
            // if reading throws.
            AppComponentHolder.baseAppComponent.context().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, selection, selArgs, order)?.use { cursor ->

                val idCol = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 39))
                // A missing column throws IllegalArgumentException here, which ends the whole
                // query.
                val dateCol = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 218))
                val textCol = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 237))
                val pathCol = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 187))
                val sizeCol = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 199))
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    // MediaStore stores this value in seconds, so it is converted to milliseconds
                    // for Date.
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateCol)))
                    val text = cursor.getString(textCol)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

                    // check if not null, present, and correct size
                    val sizeText = cursor.getString(sizeCol)
                    // A non-numeric value would make toLong throw. Otherwise "999" is skipped and
                    // "1000" is kept.
                    if (sizeText.isNullOrEmpty() || sizeText.toLong() < 1000L) {
                        continue
                    }

                    // check if path is null, present, and existent in filesystem
                    val imagePath = cursor.getString(pathCol)
                    if (imagePath.isNullOrEmpty()) {
                        continue
                    }

                    // Hits the filesystem once per row, one reason this loop runs on the IO
                    // dispatcher.
                    if (!File(imagePath).exists()) {
                        continue
                    }

                    // Type 1 sets image entries apart from separator entries, which use type 2.
                    val item = Item(1)
                    item.label = imagePath

                    list.add(item)
                }
            }
        }

        // group the images into folder sections
        val groupedList: MutableList<Section> = mutableListOf()
        // With no images nothing is posted, so groupedImages keeps its previous value.
        if (list.size > 0) {
            val separator = File.separator
            // This first section holds every image plus separators, so it always sits at index 0,
            // ahead of the folder sections.
            groupedList.add(Section(ByteStringDecoder.decode(byteArrayOf(), 221), insertSeparators(list).toMutableList()))
            list.forEach { item ->
                val path = item.label
                var folderName = ""
                if (!path.isNullOrEmpty()) {
                    val parts = path.split(separator)
                    if (parts.size >= 2) {
                        // Get the folder name from the path components
                        folderName = ListUtils.elementFromEnd(parts, 2) as String
                    }
                }

                // Images with no derived folder name appear only in the first section.
                if (folderName.isNotEmpty()) {
                    // Sections are matched by name with a linear search, creating one section per
                    // distinct folder in the order it is first met.
                    var sectionOfFolder = groupedList.find { it.name == folderName }
                    if (sectionOfFolder == null) {
                        sectionOfFolder = Section(folderName, mutableListOf())
                        groupedList.add(sectionOfFolder)
                    }

                    sectionOfFolder.items.add(item)
                }
            }
            // postValue is used because the caller's thread is not known here.
            groupedImages.postValue(groupedList)
        }

        FileUtils.log(ByteStringDecoder.decode(byteArrayOf(), 91) + list.size + ByteStringDecoder.decode(byteArrayOf(), 196))
        // Builds a new separated list, laid out like the first section's items.
        return insertSeparators(list)
    }
}
