package app.popup.scenes

import app.cache.dao.PromptOption
import app.core.ImageRes
import app.scenes.popup.manager.PopupScene

/**
 * The charger-connected pop-up (written from its callers: PopupScenesManager names it, and the
 * pop-up route gives key 13 while the battery charges, where the charger-out scene is the other
 * case): its task ends the background apps, as the other battery scenes do. Its texts are in no
 * file (empty).
 */
class RechargeInPopupScenes : PopupScene() {

    override fun iconResId(): Int = ImageRes.news_tp_pop_power_out

    override fun getOwner() = endBackgroundApps()

    override fun createScene() = PromptOption(4, "", "", "", "", "", "", "", "").apply { state = 13 }
}
