package com.cleanup.gallery

import android.view.View
import app.cleanup.databinding3.DeleteAction
import app.preview.PreviewActivity

/**
 * The preview's delete button: asks to confirm, then deletes the shown item for good (the
 * database then hands the screen its list without it).
 */
class ActionClickListener(private val activity: PreviewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val item = activity.items[activity.currentIndex]
        PreviewActivity.showChooser(activity, TOKEN, { DeleteAction(listOf(item)).delete() }, {})
    }

    private companion object {
        /** The dialog's mode: the hidden action mode of the recycle bin's delete-all. */
        val TOKEN = app.core.text.codec.internal.StringEncoder.decode(byteArrayOf(), 18)
    }
}
