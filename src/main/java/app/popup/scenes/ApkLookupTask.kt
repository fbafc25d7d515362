/*
 * Finds the scanned file entry whose package name matches, stores it in the host's taskRef, then
 * navigates using its label; returns whether a match existed.
 */
package app.popup.scenes

import app.cache.dao.AppEntry
import app.files.ui.FileScanner
import app.support.text.codec.impl.TextCodec

class ApkLookupTask(private val host: ApkCleanupState, private val packageName: String) {

    suspend operator fun invoke(): Boolean {
        val files = FileScanner.scanFiles()
        // Only the first match is used; duplicates are ignored.
        val apk: AppEntry? = files.firstOrNull { it.packageName == packageName }
        if (apk != null) {
            host.taskRef.set(apk)
            host.getHandler().navigate(apk.label + TextCodec.decode(byteArrayOf(), 238))
            return true
        }
        return false
    }
}
