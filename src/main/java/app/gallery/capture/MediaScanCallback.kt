/*
 * Receives the outcome of a CameraX image capture started by the magnifier fragment. On success it
 * records a flag and the saved URI in the shared PreferenceStore. It then asks the media scanner
 * to index the file with a MIME type taken from its extension, redraws the preview, unbinds the
 * camera and navigates to another route through ARouter. On failure it only logs and shows a
 * toast.
 */
package app.gallery.capture

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.ui2.ToastHelper
import core.common.storage.PreferenceStore
import com.alibaba.android.arouter.launcher.ARouter
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import java.io.File

internal class MediaScanCallback internal constructor(fragmentName: MagnifierFragment, fName: File) : ImageCapture.OnImageSavedCallback {
    private val fragment = fragmentName
    private val file = fName

    override fun onImageSaved(results: ImageCapture.OutputFileResults) {
        // savedUri may be null, so the file given to the constructor is the fallback.
        val savedUri: Uri = results.savedUri ?: Uri.fromFile(file)
        // Creates the shared store lazily when none exists yet, so the !! below does not throw.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
        }
        val store = PreferenceStore.instance!!
        store.putBoolean(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 28),
            true
        )
        store.putValue(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 193),
            savedUri
        )
        Log.d(fragment.logTag, savedUri.path.toString())
        val singleton = MimeTypeMap.getSingleton()
        // toFile requires a file-scheme URI; a name without a dot gives an empty extension.
        val mimeType = singleton.getMimeTypeFromExtension(
            savedUri.toFile()
                .name
                .substringAfterLast('.', "")
        )
        // The scan runs asynchronously; the callback only logs the URI the scanner reports.
        MediaScannerConnection.scanFile(
            fragment.requireContext(), arrayOf(
                savedUri.toFile().absolutePath
            ), arrayOf(mimeType)
        ) { _, uri ->
            Log.d(
                fragment.logTag,
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 182) + uri
            )
        }
        MagnifierFragment.getBinding(fragment).previewView.postInvalidate()
        // Releases the camera use cases before navigating away; if the provider is null, nothing
        // is unbound.
        fragment.cameraProvider?.unbindAll()
        ARouter.getInstance()
            .build(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 190))
            .navigation()
    }


    /**
     * Runs instead of onImageSaved when the capture fails, so nothing is stored and no navigation
     * happens.
     */
    override fun onError(exception: ImageCaptureException) {
        Log.e(
            fragment.logTag,
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 97) + exception.message,
            exception
        )
        ToastHelper.show(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 178) + exception.message
        )
    }
}
