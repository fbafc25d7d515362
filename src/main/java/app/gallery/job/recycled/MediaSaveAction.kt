/*
 * Moves a media file into an app-owned bin folder. It copies the file found at the item's artist
 * path, removes the original through the MediaStore, and records the copy in the recycled store.
 * execute picks the target folder, does the copy and then calls deleteMedia, which reports a
 * SaveOutcome through a lambda. Only the deleted and permissionRequested outcomes lead to a bin
 * record and a call to the caller's callback. deleteMedia can launch the system consent prompt
 * only when context is an Activity.
 */
package app.gallery.job.recycled

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.context.AppContexts
import app.favorites.model.Favorite
import app.favorites.store.Task
import app.media.MediaStoreHelper
import app.media.VideoStore
import app.http.model.MediaItem
import app.http.model.SaveOutcome
import app.gallery.repository.RecycledStore
import app.core.util.log.DownloadDelegate
import app.text.StringDecoder
import app.util.BuilderDecoder
import app.gallery.GalleryDatabase
import app.util.text.codec.strings.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * request supplies the item to move; context is used both for content resolver access and, when it
 * is an Activity, for launching the consent prompt.
 */
class MediaSaveAction(
    var request: Task.Wrapper, val context: Context, var callback: ((outcome: SaveOutcome) -> Unit)?
) : Task {

    companion object {
        init {
            // Runs once when the class is first loaded; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 164)
        }
    }

    /**
     * Does work only when request.value is a MediaItem with a non-null artist path; every path
     * through this method returns true.
     */
    override fun execute(): Boolean {
        Log.d(StringDecoder.decode(byteArrayOf(), 188), TextDecoder.decode(byteArrayOf(), 192))
        val item = request.value
        if (item is MediaItem) {
            // The artist field is treated as the source file path for both the copy and the later
            // deletion.
            val filePath = item.artist
            if (filePath != null) {
                val share = AppContexts.getAppContext()
                // A NullPointerException from the state lookup is absorbed, so the folder choice
                // carries on with an empty state string.
                val sdCard: String = try {
                    Environment.getExternalStorageState()
                } catch (ex: NullPointerException) {
                    ""
                }
                // Prefers a folder on external storage, then the cache dir, then a fixed path
                var targetDir: File? = run {
                    // Both the storage state comparison and the permission check must pass;
                    // checkCallingOrSelfPermission returns 0 for a granted permission.
                    if (TextDecoder.decode(byteArrayOf(), 209) == sdCard && share.checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 184)) == 0) {
                        // Folder layout is external root, two decoded segments, the package name,
                        // then a decoded segment.
                        val root = File(File(Environment.getExternalStorageDirectory(), StringDecoder.decode(byteArrayOf(), 97)), StringDecoder.decode(byteArrayOf(), 121))
                        val target = File(File(root, share.packageName), TextDecoder.decode(byteArrayOf(), 45))
                        if (!target.exists()) {
                            // A failed mkdirs makes the run block yield null, so the cache dir is
                            // used instead.
                            if (!target.mkdirs()) {
                                Log.d(TextDecoder.decode(byteArrayOf(), 59), TextDecoder.decode(byteArrayOf(), 129))
                                return@run null
                            }
                            // The marker file is created only when the folder is newly made; a
                            // failure here is only logged and does not stop the save.
                            try {
                                File(target, StringDecoder.decode(byteArrayOf(), 56)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(TextDecoder.decode(byteArrayOf(), 110), StringDecoder.decode(byteArrayOf(), 47))
                            }
                        }
                        val subDir = File(target, TextDecoder.decode(byteArrayOf(), 95))
                        // The subfolder is used if it already exists or can be created; otherwise
                        // the external choice is dropped.
                        if (!subDir.exists() && !subDir.mkdirs()) {
                            Log.d(StringDecoder.decode(byteArrayOf(), 77), TextDecoder.decode(byteArrayOf(), 100))
                            null
                        } else {
                            subDir
                        }
                    } else {
                        null
                    }
                }
                if (targetDir == null) {
                    // Second choice: the app's private cache dir.
                    targetDir = share.cacheDir
                }
                if (targetDir == null) {
                    val builder = StringBuilder()
                        .append(TextDecoder.decode(byteArrayOf(), 246)).append(share.packageName)
                    // Third choice: a decoded prefix, the package name, then a decoded suffix.
                    val fallbackPath = BuilderDecoder.appendDecoded(byteArrayOf(), 22, builder)
                    val tag = StringDecoder.decode(byteArrayOf(), 222)
                    val message = String.format(StringDecoder.decode(byteArrayOf(), 173), fallbackPath)
                    Log.d(tag, message)
                    targetDir = File(fallbackPath)
                }
                val absolutePath = targetDir.absolutePath
                val separator = StringDecoder.decode(byteArrayOf(), 75)
                // Keeps the text after the last '/' or '\\'; for "/sdcard/DCIM/a.jpg", max(12, -1)
                // + 1 = 13 gives "a.jpg", and a path with neither separator gives max(-1, -1) + 1
                // = 0, the whole string.
                val fileName = filePath.substring(Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\')) + 1)
                // An existing bin file with the same name is truncated and overwritten by the
                // FileOutputStream below.
                val targetPath = absolutePath + separator + fileName
                targetPath?.let {
                    Log.d(TextDecoder.decode(byteArrayOf(), 211), TextDecoder.decode(byteArrayOf(), 207) + it)
                    val sourcePath = item.artist!!
                    val saveResult = try {
                        val sourceFile = File(sourcePath)
                        // The copy runs only for an existing, readable regular file; otherwise the
                        // result is false and the original is left in place.
                        if (sourceFile.exists() && sourceFile.isFile && sourceFile.canRead()) {
                            val fis = FileInputStream(sourcePath)
                            val fos = FileOutputStream(it)
                            // Copies in 1 KB chunks until read returns -1, writing only byteCount
                            // bytes each time, so a short final read is not padded.
                            val buffer = ByteArray(1024)
                            var byteCount: Int
                            while (fis.read(buffer).also { input -> byteCount = input } != -1) {
                                fos.write(buffer, 0, byteCount)
                            }
                            fis.close()
                            fos.flush()
                            fos.close()
                            true
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        Log.d(StringDecoder.decode(byteArrayOf(), 48), TextDecoder.decode(byteArrayOf(), 213) + e.message)
                        false
                    }
                    Log.d(TextDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 70) + saveResult)
                    // The original is removed only after a complete copy.
                    if (saveResult) {
                        deleteMedia(item) { deleteStatus ->
                            // The copy's record in the bin, the item's kind kept as its url
                            fun recycle() {
                                // Video is checked before audio; any other item gets a null kind.
                                val mimeType: String? = when {
                                    item.isVideo() -> StringDecoder.decode(byteArrayOf(), 10)
                                    item.isAudio() -> TextDecoder.decode(byteArrayOf(), 6)
                                    else -> null
                                }
                                // The record uses the item's id, and item.id!! throws if the id is
                                // null; the title is the bin copy's path.
                                RecycledStore(GalleryDatabase.galleryDatabase.galleryDao()).insert(
                                    Favorite(
                                        id = item.id!!,
                                        title = it,
                                        parentId = item.parentId,
                                        url = mimeType,
                                        timestamp = System.currentTimeMillis()
                                    )
                                )
                            }
                            // Any other outcome leaves no record and does not call the callback.
                            when (deleteStatus) {
                                SaveOutcome.deleted -> {
                                    recycle()
                                    callback?.invoke(deleteStatus)
                                }

                                SaveOutcome.permissionRequested -> {
                                    // The original goes before the user answers: the copy is binned as a delete's is
                                    recycle()
                                    callback?.invoke(deleteStatus)
                                    // Removes the original straight from disk, deleting
                                    // recursively when the path is not a regular file.
                                    val deletePath = item.artist
                                    if (deletePath != null) {
                                        val file = File(deletePath)
                                        if (file.isFile) {
                                            try {
                                                file.delete()
                                            } catch (e: Exception) {
                                                DownloadDelegate.log("FileUtils deleteFile failed,file=" + deletePath)
                                            }
                                        } else {
                                            try {
                                                file.deleteRecursively()
                                            } catch (e: IOException) {
                                                DownloadDelegate.log("FileUtils deleteFile-dir failed,file=" + deletePath)
                                            }
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Deletes the item's MediaStore row, chosen by isVideo. A null or empty path means nothing is
     * deleted and onComplete is never called.
     */
    fun deleteMedia(mediaItem: MediaItem, onComplete: (SaveOutcome) -> Unit) {
        if (mediaItem.isVideo()) {
            val videoStore = MediaStoreHelper()
            val path = mediaItem.artist
            if (!path.isNullOrEmpty()) {
                val contentResolver = context.applicationContext.contentResolver
                // The URI is the store's content URI with the item id appended; mediaItem.id!!
                // sits outside the try, so a null id propagates as an exception.
                val uri = ContentUris.withAppendedId(videoStore.getContentUri(), mediaItem.id!!)
                try {
                    // A delete that returns normally, whatever row count it gives, falls through
                    // to the deleted outcome below.
                    contentResolver.delete(uri, null, null)
                    Log.d(TextDecoder.decode(byteArrayOf(), 17), TextDecoder.decode(byteArrayOf(), 117) + mediaItem.artist)
                } catch (e: Exception) {
                    // On Android 10+ the user must confirm deleting media owned by another app
                    if (Build.VERSION.SDK_INT >= 29 && e is RecoverableSecurityException && context is Activity) {
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.decode(byteArrayOf(), 78), mediaItem.artist)
                        // Request code 100; the bundle, passed as the options argument, carries
                        // the item's path under a decoded key.
                        context.startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, bundle)
                        // After the prompt is launched, the return below prevents a second,
                        // deleted outcome.
                        onComplete(SaveOutcome.permissionRequested)
                    }
                    // Any other exception, or a non-Activity context, ends here with no outcome
                    // reported.
                    Log.d(StringDecoder.decode(byteArrayOf(), 157), TextDecoder.decode(byteArrayOf(), 62) + mediaItem.artist)
                    return
                }
                onComplete(SaveOutcome.deleted)
            }
        } else {
            // Every non-video item, audio or otherwise, takes this branch and uses VideoStore's
            // contentUri.
            val audioStore = VideoStore()
            val path = mediaItem.artist
            if (!path.isNullOrEmpty()) {
                // Uses context.contentResolver directly, unlike the video branch, which goes
                // through applicationContext.
                val contentResolver = context.contentResolver
                val uri = ContentUris.withAppendedId(audioStore.contentUri, mediaItem.id!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(TextDecoder.decode(byteArrayOf(), 16), StringDecoder.decode(byteArrayOf(), 99) + mediaItem.artist)
                } catch (e: Exception) {
                    // In this branch a failure that is not a recoverable security exception on API
                    // 29 or later is still reported as deleted.
                    if (Build.VERSION.SDK_INT >= 29 && e is RecoverableSecurityException) {
                        if (context is Activity) {
                            // Same request code 100 as the video branch, but no options bundle is
                            // passed.
                            context.startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, null)
                            onComplete(SaveOutcome.permissionRequested)
                        }
                    } else {
                        onComplete(SaveOutcome.deleted)
                    }
                    Log.d(TextDecoder.decode(byteArrayOf(), 83), TextDecoder.decode(byteArrayOf(), 136) + mediaItem.artist)
                    return
                }
                onComplete(SaveOutcome.deleted)
            }
        }
    }
}
