/*
 * Walks the external storage root recursively, descending into every directory and keeping files
 * whose names end with the filter's extension, then turns each match into an AppEntry. scanFiles
 * gathers File objects through collectFiles with an ExtensionFilter. For each file it logs the
 * path and reads the label, icon and package name through ApkInfoUtils and the package manager.
 * When no application info is found, the label and package fall back to empty text and the icon to
 * null.
 */
package app.files.ui

import android.content.Context
import android.os.Environment
import app.core.di.AppComponentHolder
import app.base.lib.core.utils.file.ApkInfoUtils
import app.lifecycle.support.LogHelper
import app.cache.dao.AppEntry
import java.io.File
import java.io.FileFilter

/**
 * 扫描外部存储根目录下指定扩展名的文件，返回 AppEntry 列表
 */
object FileScanner {
    init {
        // 对象加载时解码一次，结果未被使用
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 141)
    }

    fun scanFiles(): List<AppEntry> {
        val foundFiles = mutableListOf<File>()
        val rootDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Environment.getExternalStorageDirectory().absolutePath
            } else {
                ""
            }
        collectFiles(foundFiles, File(rootDir), ExtensionFilter(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 105)))
        val result = foundFiles.map { file ->
            LogHelper.logInfo(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 209),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 219) + file.path
            )
            val path = file.path
            // 获取应用名称、图标、包名
            val appName = run {
                val app = AppComponentHolder.baseAppComponent.application()
                ApkInfoUtils.findApplicationInfo(app, path)?.let { app.packageManager.getApplicationLabel(it).toString() } ?: ""
            }
            val appIcon = run {
                val app = AppComponentHolder.baseAppComponent.application()
                ApkInfoUtils.findApplicationInfo(app, path)?.let { app.packageManager.getApplicationIcon(it) }
            }
            val appPackage = run {
                val app = AppComponentHolder.baseAppComponent.application()
                ApkInfoUtils.findApplicationInfo(app, path)?.packageName ?: ""
            }
            // installTime takes the file's last-modified time, and size takes its length in bytes.
            AppEntry(
                label = appName,
                packageName = appPackage,
                path = path,
                installTime = file.lastModified(),
                icon = appIcon,
                size = file.length(),
                versionName = ""
            )
        }
        return result
    }

    /**
     * 递归遍历文件夹，收集所有通过过滤器的文件
     */
    fun collectFiles(fileList: MutableList<File>, file: File?, filter: FileFilter) {
        // A null or missing path adds nothing, so a missing root yields an empty list.
        if (file == null || !file.exists()) return
        // Files are added without checking the filter here, because filtering happens when the
        // parent lists its children. A root that is itself a file is therefore always kept.
        if (file.isFile) {
            fileList.add(file)
            return
        }
        // listFiles returns null on an I/O error, and that subtree is then skipped.
        val files = file.listFiles(filter) ?: return
        for (child in files) {
            collectFiles(fileList, child, filter)
        }
    }

    /**
     * 删除指定文件，目前不做任何处理
     */
    fun delete(context: Context, filePath: String) {
    }

    /**
     * 根据文件扩展名过滤文件，目录始终接受
     */
    class ExtensionFilter(val extension: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false
            // Directories always pass so the recursion can reach nested files, and the extension
            // match ignores case.
            return if (pathname.isDirectory) true else pathname.name.endsWith(extension, true)
        }
    }
}
