package app.camera.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.upload.pager.PhotoUrl
import base.viewmodel.BaseViewModel as BaseDialogFragment
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.MutableLiveData
import app.shared.api.FileUtils
import app.util.ByteStringDecoder

class ImageFileSaver : BaseDialogFragment() {

    val images = MutableLiveData<List<PhotoUrl>>()

    /**
     * Save a drawable resource to a file as PNG, unless the file already exists.
     * @param file The destination file
     * @param drawableId The drawable resource ID to save
     */
    fun copyResource(file: File, drawableId: Int) {
        if (file.exists()) return

        FileUtils.log(ByteStringDecoder.decode(byteArrayOf(), 200) + file.path)
        val drawable = getContext().resources.getDrawable(drawableId)

        val bitmap = (drawable as BitmapDrawable).bitmap

        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
    }
}
