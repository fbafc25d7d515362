/*
 * Handles a click that closes the gallery screen, first saving the shown photo when the shared
 * PhotoState flag marks it as unsaved. The photo view at the activity's current position is drawn
 * into a bitmap and written as a JPEG into the activity's directory under a timestamped name. Then
 * it is broadcast, and the item's source path is deleted before the flag is cleared.
 */
package app.gallery.capture

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.R
import app.common.PhotoState
import app.core.util.FileUtils as EventDao
import app.screen.gallery.GalleryActivity
import o00OoOo0.o000Oo0O.OOOO0o.OOOO0o.oOoo0o0_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

internal class CaptureSaveClickListener internal constructor(name: GalleryActivity) : View.OnClickListener
{
    private val activity = name

    override fun onClick(view: View)
    {
        if (PhotoState.needsSave)
        {
            // Save the photo currently shown as a JPEG and announce it to the media scanner; the
            // original is deleted only once the JPEG is written
            val photoView: ImageView = activity.binding.recyclerView
                .findViewHolderForAdapterPosition(activity.currentPosition)!!.itemView
                .findViewById<oOoo0o0_2>(R.id.photo)
            // The drawing cache is enabled only long enough to build a bitmap from it.
            photoView.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(photoView.drawingCache)
            photoView.isDrawingCacheEnabled = false
            val dir = activity.file
            val simpleDateFormat = SimpleDateFormat(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 180),
                Locale.US
            )
            // Locale.US keeps the formatted timestamp independent of the device locale.
            val timeStamp: String = simpleDateFormat.format(System.currentTimeMillis())
            val imageName = timeStamp + o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 65)
            val image = File(dir, imageName)
            try
            {
                // use closes the stream even when compress throws.
                FileOutputStream(image).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
            } catch (e: FileNotFoundException)
            {
                e.printStackTrace()
                // On a failed write nothing after it runs: no broadcast, no delete,
                // PhotoState.needsSave stays true and the activity stays open.
                return
            } catch (e: IOException)
            {
                e.printStackTrace()
                return
            }

            val intent = Intent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 21))
            intent.data = Uri.fromFile(image)
            activity.sendBroadcast(intent)
            // Read at the same currentPosition used for the view, so the deleted file is the one
            // that was on screen.
            val path = activity.items[activity.currentPosition].path
            EventDao.delete(path)
            // Cleared only after the delete, so a later click closes without saving again.
            PhotoState.needsSave = false
            activity.finish();
        } else
        {
            activity.finish()
        }
    }


}
