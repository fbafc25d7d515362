/*
 * On click, reports an event and opens a confirmation fragment over the activity's selection for
 * the current tab, handing that list to a DeleteAction.
 */
package app.cleanup.databinding3

import android.view.View
import app.cleanup.ui.guide.RecycledConfirmFragment
import app.storage6.EventReporter
import app.core.text.codec.internal.StringEncoder
import app.gallery.recycled.RecycledGalleryActivity

class ConfirmClickListener(val activity: RecycledGalleryActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selected = activity.selectListForTab()
        EventReporter.reportEvent(StringEncoder.decode(byteArrayOf(), 226))
        // The fragment and DeleteAction share this one copy, not the activity's own list.
        val items = ArrayList(selected)
        RecycledConfirmFragment().apply {
            setData(items, StringEncoder.decode(byteArrayOf(), 18))
            setListener(DeleteAction(items))
        }.show(activity.supportFragmentManager, StringEncoder.decode(byteArrayOf(), 161))
    }
}
