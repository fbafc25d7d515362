/*
 * Opens a file at a given path with another app. On each call it logs an analytics event labelled
 * by the cleanup view model's state, looks up a MIME type from the path, and builds an intent
 * carrying the file's URI. It starts that intent only when an app resolves it; every failure path
 * shows a toast instead.
 */
package app.clean.media.task

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.analytics.events.AnalyticsTracker
import app.common.util2.FileUriUtils
import cleanup.junk.viewmodel.CleanupViewModel
import app.ui2.ToastHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder
import java.io.File
import kotlin.jvm.internal.Lambda

class OpenFileAction(val node: AnimationHost.AnimEntry) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(str: String) {
        val dailySortFragment = DocumentSortFragment
        val devStatus = (node.fragment.getViewModel() as CleanupViewModel).state
        val str2 = ByteStringDecoder.decode(byteArrayOf(), 119)
        // States 2 and 4 get their own labels; any other state shares one fallback label.
        val str3 = when (devStatus) {
            2 -> StringDecoder.decode(byteArrayOf(), 12)
            4 -> StringDecoder.decode(byteArrayOf(), 139)
            else -> ByteStringDecoder.decode(byteArrayOf(), 160)
        }
        AnalyticsTracker.logActionEvent(str2, str3)
        val it = node.fragment.requireActivity()
        val substringAfterMarker = FileUriUtils.substringAfterMarker(str)
        // The first character of the text returned by substringAfterMarker is dropped, and the
        // rest is treated as the extension to map to a MIME type.
        val fileExtensionFromUrl = MimeTypeMap.getSingleton().getMimeTypeFromExtension(substringAfterMarker.substring(1))
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 156))
        val fileUri = FileUriUtils.getFileUri(File(str))
        val str4 = if (fileExtensionFromUrl != null) fileExtensionFromUrl else ""
        if (fileExtensionFromUrl == null || fileExtensionFromUrl.isEmpty()) {
            ToastHelper.showOnMainThread(StringDecoder.decode(byteArrayOf(), 74))
        } else {
            // One specific MIME type gets only the data URI and a boolean extra; any other type is
            // set together with the URI.
            if (StringDecoder.decode(byteArrayOf(), 7) == str4) {
                intent.setData(fileUri)
                intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 9), true)
            } else {
                intent.setDataAndType(fileUri, str4)
            }
            // Flag value 3 grants the receiving app both read and write permission on the URI.
            intent.addFlags(3)
            try {
                val queryIntentActivities = it.getPackageManager().queryIntentActivities(intent, 0)
                // Start only if some app other than this one can handle the intent.
                if (!queryIntentActivities.isEmpty()) {
                    // For example, two resolvers start the intent, while one resolver from this
                    // app's own package falls through to the toast.
                    if (queryIntentActivities.size != 1 || it.getApplicationInfo().packageName != queryIntentActivities.get(0).activityInfo.packageName) {
                        it.startActivity(intent)
                        return
                    }
                }
                ToastHelper.showOnMainThread(StringDecoder.decode(byteArrayOf(), 233))
            } catch (unused: ActivityNotFoundException) {
                ToastHelper.showOnMainThread(ByteStringDecoder.decode(byteArrayOf(), 90))
            } catch (unused: SecurityException) {
                ToastHelper.showOnMainThread(StringDecoder.decode(byteArrayOf(), 37))
            } catch (unused: RuntimeException) {
                ToastHelper.showOnMainThread(ByteStringDecoder.decode(byteArrayOf(), 115))
            }
        }
    }
}
