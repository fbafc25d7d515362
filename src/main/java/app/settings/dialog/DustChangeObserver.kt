/*
 * Keeps a two-button toggle in step with an Int selection stream. Each emitted value is first
 * logged, then stored in the fragment's items field, then used to restyle changeButton0 and
 * changeButton1. The button whose index equals the value gets the select drawable and opaque white
 * text, and the other gets the normal drawable and a decoded text color. A value other than 0 or 1
 * leaves both buttons in the normal style.
 */
package app.settings.dialog

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.logging.AppLogger
import app.ui.tools.R
import app.ui.databinding.NotifyCoverBinding
import app.text.StringDecoder

class DustChangeObserver(private val cover: NotifyCoverBinding, private val fragment: DustFragment, tag :DustFragment):
    Observer<Int> {
    override fun onChanged(value: Int) {
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 108))
        // The value is stored before any restyling, so the fragment already holds it when the
        // views change.
        fragment.items = value;
        cover.changeButton0.background = ContextCompat.getDrawable(
            fragment.requireContext(), if (value == 0) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
        )
        cover.changeButton0.setTextColor(if (value == 0) 0xFFFFFFFF.toInt() else Color.parseColor(
            StringDecoder.decode(byteArrayOf(), 81)))

        cover.changeButton1.background = ContextCompat.getDrawable(
            fragment.requireContext(), if (value == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
        )
        // For value 1, changeButton0 ends up normal and changeButton1 ends up selected with white
        // text.
        cover.changeButton1.setTextColor(if (value == 1) 0xFFFFFFFF.toInt() else Color.parseColor(StringDecoder.decode(byteArrayOf(), 2)))
    }

}
