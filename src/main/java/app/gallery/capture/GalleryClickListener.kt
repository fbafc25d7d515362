/*
 * Opens an image picker over the external MediaStore images collection. The chosen result comes
 * back to the owner under collisionGalleryRequestCode.
 */
package app.gallery.capture

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.text.StringDecoder

class GalleryClickListener(private val owner: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The intent action is produced by StringDecoder.
        val i = Intent(StringDecoder.decode(byteArrayOf(), 99), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        owner.startActivityForResult(i, owner.collisionGalleryRequestCode)
    }
}
