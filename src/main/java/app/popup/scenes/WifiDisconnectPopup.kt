/*
 * Builds a pop-up scene that agrees to show for any data, taking its texts from the string
 * decoders and colouring the second part of its body text. createScene assembles the PromptOption,
 * getCloseId supplies the scene's close id, and firstMatching wraps the common pop-up dialog so
 * the caller never sees the dialog's close flag.
 */
package app.popup.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.security.text.StringAssembler
import app.util.text.codec.strings.TextDecoder
import app.media.model2.BiConsumer
import app.scenes.SceneIds
import app.cache.dao.PromptOption
import app.scenes.popup.manager.PopupScene
import app.scenes.popup.ui.dialog.common.PopupDialog
import app.text.StringDecoder
import androidx.fragment.app.Fragment

class WifiDisconnectPopup : PopupScene() {

    /**
     * Accepts any data, null included, so this check never filters the scene out.
     */
    override fun shouldShow(data: Any?): Boolean = true

    override fun createScene(): PromptOption {

        val input =
            StringDecoder.decode(byteArrayOf(), 168)

        val key =
            TextDecoder.decode(byteArrayOf(), 11)

        val title =
            StringDecoder.decode(byteArrayOf(), 41)

        val action =
            TextDecoder.decode(byteArrayOf(), 148)

        val prefix =
            StringDecoder.decode(byteArrayOf(), 146)

        val suffix =
            StringDecoder.decode(byteArrayOf(), 119)

        val merged =
            StringAssembler.concat(prefix, suffix)

        // The span offsets assume merged is exactly prefix followed by suffix: with a 5-character
        // prefix and a 7-character suffix, indices 5 to 12 get the colour.
        val spannable = SpannableString(merged)

        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 20))

        // Colours the text that follows the prefix
        spannable.setSpan(
            ForegroundColorSpan(color),
            prefix.length,
            prefix.length + suffix.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The spannable goes in as the body so that the colour span reaches the dialog, and the
        // empty strings fill the slots this scene leaves unset.
        val promptOption =
            PromptOption(
                2,
                input,
                key,
                "",
                title,
                action,
                spannable,
                "",
                ""
            ).apply {
                from = 26
            }

        return promptOption
    }

    override fun getCloseId(): Int {
        return SceneIds.news_tp_pop_wifi_disconnect
    }

    override fun firstMatching(callback: BiConsumer<Fragment, Boolean>): Fragment {
        // Forwards the dialog to the callback with the flag always set to false
        return PopupDialog.newInstance(object :
            BiConsumer<Fragment, Boolean> {
            override fun accept(
                t: Fragment,
                close: Boolean
            ) {
                callback.accept(t, false)
            }
        })
    }
}
