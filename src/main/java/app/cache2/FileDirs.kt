/*
 * Builds the app's storage and cache directory paths under the root path from StorageUtils2 and
 * makes sure each directory exists before returning it. Both methods join the root path, a
 * separator and the app folder name from AppBootstrap, then pass the result through SpanHelper to
 * form the final string.
 */
package app.cache2

import java.io.File
import app.config.store.AppBootstrap
import app.text.StringDecoder
import app.util.text.span.SpanHelper

object FileDirs {
    init {
        StringDecoder.decode(byteArrayOf(), 115)
    }

    /**
     * When the root path is empty, the folder segments are skipped. The directory is created with
     * its parents if missing, and the result of mkdirs is not checked.
     */
    fun getAppDir(): String {
        val packageName: String = AppBootstrap.instance.getAppFolderName()
        val rootPath = StorageUtils2.getAppDirPath()
        var appRootPath: String = ""
        if (rootPath.length > 0) {
            val builder = SpanHelper.builderOf(rootPath).append(File.separatorChar).append(packageName)
                .append(File.separatorChar)
            appRootPath = SpanHelper.toStringWithSuffix(byteArrayOf(), 145, builder)
        }
        val file = File(appRootPath)
        if (!file.exists()) {
            file.mkdirs()
        }

        return SpanHelper.toStringWithEnding(byteArrayOf(), 181, SpanHelper.builderOf(appRootPath))
    }

    fun getCacheDir(): String {
        val packageName: String = AppBootstrap.instance.getAppFolderName()
        val rootPath = StorageUtils2.getAppDirPath()
        var appRootPath: String = ""
        if (rootPath.length > 0) {
            appRootPath = SpanHelper.builderOf(rootPath).append(File.separatorChar).append(packageName).toString()
        }

        // Unlike getAppDir, no trailing separator is appended before this step, so the ending
        // comes straight after the folder name.
        val cachePath: String = SpanHelper.toStringWithEnding(byteArrayOf(), 252, SpanHelper.builderOf(appRootPath))
        val file = File(cachePath)
        if (!file.exists()) {
            file.mkdirs()
        }

        return SpanHelper.toStringWithSuffix(byteArrayOf(), 235, SpanHelper.builderOf(cachePath))
    }
}
