/*
 * Maps a tab index to a navigation. Index -2 routes straight to one decoded path. Every other
 * index is recorded, may set ShareDispatcher's content type, and routes to a second decoded path.
 */
package app.fenriza.result2

import app.cache.storage.StoreAccess
import app.camera.compress.ContentType
import app.camera.compress.ShareDispatcher
import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter

/** Tab 切换:-2 直接路由;其余 Tab 先记录并按序号更新分享类型,再路由。 */
internal object TabSwitchAction : (Int) -> Unit {
    override fun invoke(tab: Int) {
        if (tab == -2) {
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 247)).navigation()
        } else {
            // The record key is a decoded prefix with the index appended; for tab 3 it is the
            // prefix followed by "3".
            StoreAccess.getInstance().record(StringDecoder.decode(byteArrayOf(), 222) + tab)
            // Any index outside 0–3 leaves ShareDispatcher.type as it was, so the earlier type
            // carries into the route.
            when (tab) {
                0 -> ShareDispatcher.type = ContentType.Certificate
                1 -> ShareDispatcher.type = ContentType.IosShareTitle
                2 -> ShareDispatcher.type = ContentType.AndroidShareDesc
                3 -> ShareDispatcher.type = ContentType.AndroidShareText
            }
            // Navigation runs after the type assignment, so the type is already set when the route
            // starts.
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 86)).navigation()
        }
    }
}
