/*
 * When invoked, checks a permission flag and opens a URL from the fragment's context. A
 * DialogResultConsumer holding this action and the flag receives the result.
 */
package app.settings.dialog

import app.ui.dialog.sheet.NavigationHelper
import app.util.ByteStringDecoder

class ShowDialogAction(val fragment: EventBuilder) : () -> Unit {
    override fun invoke() {
        NavigationHelper.run {
            val permitted = isPermitted(ByteStringDecoder.decode(byteArrayOf(),45))
            val context = fragment.requireContext()
            openUrl(context, ByteStringDecoder.decode(byteArrayOf(),229), false, DialogResultConsumer(this@ShowDialogAction,
                permitted))
        }
    }
}
