/*
 * Builds an open CleanupPanel that asks for confirmation before running and shows a highlighted
 * ContentItem with id 20 built from decoded texts; its cleanup step records the run and then opens
 * a decoded ARouter route.
 */
package app.cooling.dialog

import android.content.Context
import app.binding.mapper.AppIcons
import app.clean.dialog.CleanupPanel
import app.util.ByteStringDecoder
import app.content.ContentItem
import com.alibaba.android.arouter.launcher.ARouter
import app.text.StringDecoder

open class ManagerSceneEntry : CleanupPanel() {

    override fun getIconRes() = AppIcons.scenes_app_manager_icon

    override fun needsConfirm() = true

    override fun createInfo(): ContentItem {
        return ContentItem(
            20,
            StringDecoder.decode(byteArrayOf(), 148),
            ByteStringDecoder.decode(byteArrayOf(), 147),
            StringDecoder.decode(byteArrayOf(), 140),
            StringDecoder.decode(byteArrayOf(), 73),
            ByteStringDecoder.decode(byteArrayOf(), 148),
            ByteStringDecoder.decode(byteArrayOf(), 3),
            StringDecoder.decode(byteArrayOf(), 45),
            StringDecoder.decode(byteArrayOf(), 119),
            highlighted = true)
    }

    /**
     * recordCleanup runs before navigation, so the run is recorded even if navigation then throws;
     * any Exception from either call is caught and returned as false.
     */
    override fun startCleanup(context: Context): Boolean {
        return try {
            recordCleanup()
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 43)).navigation()
            true
        } catch (e: Exception) {
            false
        }
    }
}
