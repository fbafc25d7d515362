/*
 * Shows a menu row with how many days the app has been in use. createView inflates the layout and
 * keeps its binding. bindData, which must run after it, puts the app name and a day number into a
 * string resource and colors that number.
 */
package app.ui.menu.item

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.context.AppContexts
import app.common.util.SpanUtils
import app.cleanup.ui.R
import app.func.menu.ViewHolderBase
import app.cleanup.ui.databinding.GalleryListOwner
import app.strings.StringCipher

class DayCounterView(context: Context) : ViewHolderBase<Int>(context) {

    lateinit var binding: GalleryListOwner

    override fun createView(context: Context): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_day_used, null, false)
        setItemView(binding.root)
        return itemView
    }

    /**
     * For dayIndex 0 the text shows "1", and the same string is given as the keyword, so the
     * colored part matches the number that was formatted in.
     */
    override fun bindData(context: Context, dayIndex: Int) {
        // the shown day count is one-based and highlighted inside the formatted text
        binding.dayText.text = SpanUtils.highlightKeywords(
            String.format(
                AppContexts.getResources().getString(R.string.scenes_x_day_partner_with_you),
                AppContexts.getResources().getText(R.string.app_name),
                "${dayIndex + 1}"
            ),
            arrayOf("${dayIndex + 1}"),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 40))
        )
    }
}
