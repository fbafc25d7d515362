/*
 * Supplies one cleanup panel entry: an icon, a ContentItem with id 19 built from decoded strings,
 * and two screens shown on request. createInfo assembles the text fields, a badge holding a random
 * number and a hint whose highlighted part is styled. getExcludedIds adds that same id 19 to the
 * parent's list. showDetail and showAction each place a fragment in the given container through
 * the shared FragmentSwitcher.
 */
package app.cooling.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.animation.continuation.EnvelopeTestFragment
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.content.ActionEntry
import app.content.ContentItem
import app.content.RankedEntry
import app.lifecycle.support.FragmentSwitcher
import app.media.model2.ValueConsumer
import app.onboarding.landing.header.HeaderFragment
import app.strings.StringCipher
import app.text.StringDecoder

class CleanApkContinuation : CleanupPanel() {
    @JvmField
    var items: MutableList<RankedEntry>? = null

    override fun getExcludedIds(): MutableList<Int> {
        // Adds to the list that super returns rather than to a copy.
        val ids = super.getExcludedIds()
        ids.addAll(listOf(19))
        return ids
    }

    override fun getIconRes(): Int {
        return AppIcons.ic_redpacket_function
    }

    override fun createInfo(): ContentItem {
        val title = StringDecoder.decode(byteArrayOf(), 93)
        val desc = StringDecoder.decode(byteArrayOf(), 232)
        val features = StringDecoder.decode(byteArrayOf(), 227)
        val icon = StringCipher.decode(byteArrayOf(), 198)
        val pkg = StringCipher.decode(byteArrayOf(), 114)
        val cls = StringCipher.decode(byteArrayOf(), 10)
        // Puts a random whole number from 10 to 20 inclusive, such as 14, between two decoded
        // strings, so the badge can differ on each call.
        val badge = StringDecoder.decode(byteArrayOf(), 186) + (10..20).random() + StringDecoder.decode(byteArrayOf(), 47)
        val btnText = StringCipher.decode(byteArrayOf(), 213)
        val spanText = StringCipher.decode(byteArrayOf(), 231)
        val highlight = StringDecoder.decode(byteArrayOf(), 7)
        val sp = SpannableString(spanText)
        // parseColor throws on an unparseable string; a result of 0 is fully transparent black,
        // which skips the styling.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 221))
        // Enlarge, colour and bold the highlighted part of the text
        if (color != 0) {
            // When the highlight is absent, indexOf returns -1 and the hint stays unstyled.
            val start = spanText.indexOf(highlight)
            if (start >= 0) {
                val end = start + highlight.length
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, the size is 30 dip and StyleSpan(1) means
                // bold.
                sp.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                sp.setSpan(ForegroundColorSpan(color), start, end, 33)
                sp.setSpan(StyleSpan(1), start, end, 33)
            }
        }
        return ContentItem(
            19,
            title,
            desc,
            features,
            icon,
            pkg,
            cls,
            badge,
            btnText,
            hint = sp
        )
    }

    override fun showDetail(activity: FragmentActivity, container: ViewGroup, callback: ValueConsumer<Boolean>) {
        // The callback goes to the fragment rather than being invoked here.
        val fragment = EnvelopeTestFragment.newInstance(callback)
        // Targets the container by its view id and uses an empty tag.
        FragmentSwitcher.instance.showFragment(activity.getSupportFragmentManager(), fragment, container.getId(), "")
    }

    override fun showAction(activity: FragmentActivity, container: ViewGroup, item: ActionEntry) {
        val fragment = HeaderFragment()
        FragmentSwitcher.instance.showFragment(activity.getSupportFragmentManager(), fragment, container.getId(), "")
    }
}
