/*
 * Receives a destination path and builds a map of extras holding the path, the share type and one
 * fixed entry. When the social agent reports support for 1, it sends a share request made of two
 * base entries plus those extras. Otherwise it shows a short toast instead of sharing.
 */
package app.share.dialog

import android.widget.Toast
import app.core.di.AppComponentHolder
import app.login.session.ShareHelper
import app.social.agent.SocialAgentManager
import app.text.StringDecoder
import app.media.model2.ValueConsumer as Callback2
import app.strings.codec.StringCodec

class ShareEventConsumer<T>(shareType: Int, shareHelper: ShareHelper) : Callback2<T> {
    @JvmField
    val shareType: Int
    @JvmField
    val shareHelper: ShareHelper

    init {
        this.shareType = shareType
        this.shareHelper = shareHelper
    }

    override fun accept(t: T) {
        // The incoming value must be a String; any other type throws ClassCastException.
        val destPath = t as String
        val extras = HashMap<String, String>()
        extras[StringDecoder.decode(byteArrayOf(), 122)] = destPath
        extras[StringCodec.decode(byteArrayOf(), 147)] = shareType.toString()
        extras[StringDecoder.decode(byteArrayOf(), 197)] =
            StringCodec.decode(byteArrayOf(), 216)
        if (!SocialAgentManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                StringCodec.decode(byteArrayOf(), 145),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val shareParams = HashMap<String, String>()
            shareParams[StringDecoder.decode(byteArrayOf(), 28)] =
                StringCodec.decode(byteArrayOf(), 12)
            shareParams[StringCodec.decode(byteArrayOf(), 205)] = shareType.toString()
            // Copy every extra into the share request; a missing key throws
            for (key in extras.keys) {
                shareParams[key] = extras.getValue(key)
            }
            SocialAgentManager.getInstance().share(shareParams)
        }
    }
}
