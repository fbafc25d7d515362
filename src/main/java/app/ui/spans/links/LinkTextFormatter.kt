/*
 * Builds a styled copy of a text in which up to two phrases become clickable links: the first
 * phrase logs an event and sends a crash report, the second logs an event and sends feedback. Each
 * phrase gets a LinkSpan, which draws it underlined in the theme colour and runs its action on
 * tap. The two LiveData fields hold the texts, and the title and termsText getters return those
 * same objects.
 */
package app.ui.spans.links

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.core.di.AppComponentHolder
import app.base.viewmodel.BaseViewModel
import app.common.theme.ThemeUtils
import app.logging.AppLogger
import app.lifecycle.support.sendCrashReport
import app.lifecycle.support.sendFeedback
import androidx.lifecycle.MutableLiveData

/**
 * Turns fixed phrases inside a text into clickable, underlined links.
 */
class LinkTextFormatter : BaseViewModel() {

    val primaryText = MutableLiveData<CharSequence>()

    val secondaryText = MutableLiveData<CharSequence>()

    /** The consent dialog's names for the two texts (app.ui.spans.legal.WelcomeDialog). */
    val title get() = primaryText

    val termsText get() = secondaryText

    fun formatTermsText(sequence: CharSequence) = formatLinks(sequence)

    /**
     * The input is copied into a builder so spans can be attached without changing it, and apply
     * returns that builder.
     */
    fun formatLinks(sequence: CharSequence) = SpannableStringBuilder(sequence).apply {

        setLinkSpan(this, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 207)) {
            AppLogger.cache.logEvent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 44))
            sendCrashReport()
        }

        setLinkSpan(this, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 126)) {
            AppLogger.cache.logEvent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 159))
            sendFeedback()
        }
    }

    fun setLinkSpan(spannable: SpannableStringBuilder, text: String, action: () -> Unit) {
        // Only the first match is linked, so in "Help or Help" the span covers 0 to 4 and the
        // later repeat stays plain.
        val index = spannable.indexOf(text)
        // If the phrase is absent, the text is left unchanged.
        if (index == -1) return
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the phrase is not added to the
        // link.
        spannable.setSpan(
            LinkSpan(action),
            index,
            index + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    class LinkSpan(val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Clearing the highlight colour keeps the tap from leaving a tinted background on
                // the link.
                widget.highlightColor = Color.TRANSPARENT
            }
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is looked up again on every draw and replaces the default link colour
            // that super applied.
            ds.color = ThemeUtils.getThemeColor(AppComponentHolder.baseAppComponent.context())
            ds.isUnderlineText = true
        }
    }
}
