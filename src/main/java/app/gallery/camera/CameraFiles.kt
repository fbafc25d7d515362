package app.gallery.camera

import android.content.Context
import java.io.File

/** Where the magnifier saves its pictures: the app's own pictures folder, made when missing. */
object CameraFiles {
    @JvmStatic
    fun getOutputDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        return dir
    }
}
