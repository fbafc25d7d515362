/*
 * Lists package archives through a MediaStore content query and reports each usable one to a
 * callback as an Item. loadEntries walks the cursor rows and hands each row's MIME type, path and
 * size to buildItem. buildItem checks that the file exists, parses it with PackageManager, and
 * builds a one-entry item list with version text, enabled state and icon. matches takes an Item
 * produced this way and deletes the paths of its child entries.
 */
package app.cleanup.apps

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import app.cache2.StorageUtils2
import app.core.di.AppComponentHolder
import app.media.model2.Item
import app.media.model2.MediaItem
import app.util.ByteStringDecoder
import app.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as Callback2
import storage.provider.base.DocumentSource

/**
 * APK installation package scanner, reading apk files accessible to the application
 * in MediaStore.
 *
 */
class ApkScanner : DocumentSource() {

    /**
     * The companion's init block runs a single decode call once, when the class is first
     * initialized; its result is not kept.
     */
    companion object {
        init {
            // Decoded once at class initialization.
            StringDecoder.decode(byteArrayOf(), 31)
        }
    }

    // Deletes every child entry; false if a deletion fails.
    override fun matches(item: Item): Boolean {
        // A null items list skips the loop and still returns true. The first exception stops the
        // loop, so later paths are not attempted.
        return try {
            item.items?.forEach {
                StorageUtils2.delete(it.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 扫描手机内.apk文件
     */
    override fun loadEntries(callback: Callback2<Item>): Boolean {
        // A query that throws returns true, the same value as a finished scan. A null cursor
        // returns false.
        val cursor: Cursor? =
            try {
                val uri = MediaStore.Files.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 252))
                val projection =
                    arrayOf<String>()
                val selection =
                    ByteStringDecoder.decode(byteArrayOf(), 118)
                val selectionArgs =
                    arrayOf<String>()
                val appContext = AppComponentHolder.baseAppComponent.appContext()
                appContext.contentResolver.query(uri, projection, selection, selectionArgs, null)
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
        if (cursor == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 42))
            return false
        }

        // use closes the cursor on every exit, including after an exception in the loop.
        cursor.use {
            try {
                val mimeCol =
                    it.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 137))
                val pathCol =
                    it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 115))
                val sizeCol =
                    it.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 49))
                // A failure on any row, such as a missing column or a null path, ends the whole
                // loop. Rows already passed to the callback stay delivered, and the method still
                // returns true.
                while (it.moveToNext()) {
                    val mimeType = it.getString(mimeCol)
                    val path: String = it.getString(pathCol)
                    val size = it.getLong(sizeCol)
                    Log.i(
                        StringDecoder.decode(byteArrayOf(), 88),
                        (StringDecoder.decode(byteArrayOf(), 223) + mimeType + StringDecoder.decode(byteArrayOf(), 170) + path + ByteStringDecoder.decode(
                            byteArrayOf(), 195
                        ) + size)
                    )
                    val item: Item? = buildItem(mimeType, size, path)
                    // Rows that buildItem rejects are skipped silently.
                    if (item != null) callback.accept(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    fun buildItem(mimeType: String, size: Long, path: String): Item? {
        // Zero or negative sizes are rejected before any file access. For example, a row with size
        // 0 returns null.
        if (size <= 0) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 159),
                StringDecoder.decode(byteArrayOf(), 52)
            )
            return null
        }
        val context: Context = AppComponentHolder.baseAppComponent.appContext()
        val file = StorageUtils2.toFile(path)
        var appInfo: PackageInfo? = null
        // Archive parsing is only attempted for an existing regular file. In any other case
        // appInfo stays null and the method returns null below.
        if (file != null && file.exists() && file.isFile)
            try {
                val packageManager = context.packageManager
                if (packageManager != null) appInfo =
                    packageManager.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        if (appInfo == null) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 154))
            return null
        }

        // The version text is a fixed leading character, then versionName, then a space. One of
        // two status strings is appended below.
        val sb = StringBuilder().append('\u0076')
            .append(appInfo.versionName).append(' ')
        // 判断app是否启用
        val appContext = AppComponentHolder.baseAppComponent.appContext()
        val packageName: String = appInfo.packageName
        var enabled = false
        try {
            // getApplicationInfo throws when the package is not installed on the device. The catch
            // leaves enabled as false, so an uninstalled archive gets the disabled status text.
            enabled = appContext.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: Exception) {
            // treated as disabled
        }
        sb.append(
            if (enabled) StringDecoder.decode(byteArrayOf(), 134) else StringDecoder.decode(byteArrayOf(), 170)
        )

        var icon: Drawable? = null
        val versionName = sb.toString()
        // The child list always holds exactly one MediaItem. Its size and path are the row's own,
        // the same values that matches later deletes by.
        val range: MutableList<MediaItem> = arrayListOf(
            MediaItem(
                appInfo.packageName,
                5,
                6,
                StringDecoder.decode(byteArrayOf(), 110),
                versionName,
                0,
                size,
                path
            )
        )

        // The file size doubles as the item id, so two archives of equal size share an id.
        val itemId = size
        val header = appInfo.packageName
        val appCtx = AppComponentHolder.baseAppComponent.appContext()
        val group = try {
            icon = null
            val pkgMgr = appCtx.packageManager
            // An archive's icon is read from the archive itself
            appInfo.applicationInfo.sourceDir = path
            appInfo.applicationInfo.publicSourceDir = path
            icon = appInfo.applicationInfo.loadIcon(pkgMgr)
            icon
        } catch (e: PackageManager.NameNotFoundException) {
            icon
        }

        // group is the loaded icon, or null if loading failed.
        return Item(
            8,
            mimeType,
            header,
            group,
            itemId,
            null,
            range, 0
        )
    }
}
