/*
 * Holds one shared registry of pop-up scenes, keyed by each scene's state and filled once at
 * construction in a fixed order. registerScene reads the scene's prompt, which is built on first
 * access, and stores the scene under that prompt's state. checkScenes then calls each scene's
 * visibility check in insertion order, one after another.
 */
package app.scenes.popup.manager

import app.popup.scenes.ApkUselessPopupScenes
import app.popup.scenes.AppInstallPopupScenes
import app.popup.scenes.AppRemovePopupTask
import app.popup.scenes.BatteryLevelPopup
import app.popup.scenes.CatonPopupScenes
import app.popup.scenes.KeywordHighlightTask
import app.popup.scenes.PhoneSpeedPopupTasks
import app.popup.scenes.PowerReminderPopupScenes
import app.popup.scenes.QQCleanPopupScenes
import app.popup.scenes.RamPopupScenes
import app.popup.scenes.RechargeInPopupScenes
import app.popup.scenes.RechargeOutPopupModel
import app.popup.scenes.WechatCleanPopupScenes
import app.popup.scenes.WifiConnectPopup
import app.popup.scenes.WifiDisconnectPopup
import android.content.Context
import kotlinx.coroutines.Job

/**
 * Registry and manager for all popup scene handlers.
 */
class PopupScenesManager {

    companion object {
        /**
         * Created on first access, and Kotlin's lazy is synchronized by default, so every thread
         * gets the same instance.
         */
        val instance: app.scenes.popup.manager.PopupScenesManager by lazy {
            app.scenes.popup.manager.PopupScenesManager()
        }

        @JvmName("manager")
        fun getInstance(): app.scenes.popup.manager.PopupScenesManager = instance

        fun getOrDefault(): app.scenes.popup.manager.PopupScenesManager = instance
    }

    var context: Context? = null

    /** The scenes' check that the pop-up host starts again when it closes (refresh). */
    var job: Job? = null

    /**
     * Insertion-ordered, so checks run in registration order; it is declared above init so that
     * its delegate already exists when init registers the scenes.
     */
    val scenes: MutableMap<Int, app.scenes.popup.manager.PopupScene> by lazy {
        LinkedHashMap()
    }

    /**
     * Registers every concrete popup scene the app knows about.
     */
    init {
        registerScene(WifiDisconnectPopup())
        registerScene(BatteryLevelPopup())
        registerScene(CatonPopupScenes())
        registerScene(PhoneSpeedPopupTasks())
        registerScene(PowerReminderPopupScenes())
        registerScene(RamPopupScenes())
        registerScene(RechargeInPopupScenes())
        registerScene(RechargeOutPopupModel())

        registerScene(WechatCleanPopupScenes())
        registerScene(QQCleanPopupScenes())
        registerScene(WifiConnectPopup())

        registerScene(ApkUselessPopupScenes())
        registerScene(AppInstallPopupScenes())
        registerScene(AppRemovePopupTask())
        registerScene(KeywordHighlightTask())
    }

    fun getScene(key: Int) = scenes[key]

    fun registerScene(scene: app.scenes.popup.manager.PopupScene) {
        // A later scene with the same state replaces the earlier one but keeps the earlier map
        // position.
        val state = scene.scene.state
        scenes[state] = scene
    }

    /**
     * Walks all registered scenes and triggers their visibility checks.
     */
    suspend fun refresh() = checkScenes()

    suspend fun checkScenes() {
        // Each check is awaited before the next one starts, and its Boolean result is dropped.
        scenes.values.forEach { scene ->
            scene.checkVisible()
        }
    }
}
