package app.scenes.popup.manager

import app.core.FragmentTabBinding
import app.scenes.popup.lookup.findFirst
import app.media.model2.BiConsumer
import androidx.fragment.app.Fragment

abstract class PopupScene {
    var sceneField: app.cache.dao.PromptOption? = null

    // 对外暴露的 getter
    val scene: app.cache.dao.PromptOption
        get() {
            var scene = sceneField
            if (scene == null) {
                scene = createScene()
                sceneField = scene
            }
            return scene
        }

    open fun iconResId(): Int {
        return getCloseId()
    }

    /** The scene's icon under the name the Wi-Fi-off scene overrides it; [iconResId]() falls back to it. */
    open fun getCloseId(): Int = FragmentTabBinding.news_icon_scenes_power_reminder_w

    abstract fun createScene(): app.cache.dao.PromptOption

    open fun shouldShow(any: Any?): Boolean {
        return true
    }

    open fun getOwner(): app.cache.dao.PopupEntry? {
        return null
    }

    open fun firstMatching(predicate: BiConsumer<Fragment, Boolean>): Fragment? {
        return findFirst(predicate)
    }

    /** The scene's page, which answers [onResult]: [firstMatching] under the name the pop-up host calls. */
    open fun createFragment(onResult: BiConsumer<Fragment, Boolean>): Fragment? = firstMatching(onResult)

    open suspend fun checkVisible(any: Any? = null): Boolean {
        return false
    }

    /** [scene] and [iconResId] under the names the pop-up pages read them. */
    fun content(): app.cache.dao.PromptOption = scene

    /** [content] as the pre-install page reads it. */
    val content: app.cache.dao.PromptOption get() = scene

    fun iconRes(): Int = iconRes

    /**
     * The scene's icon under the other names the scenes override, as properties: [iconRes] falls
     * back to [iconResId], which falls back to [iconResId]().
     */
    open val iconRes: Int get() = iconResId

    open val iconResId: Int get() = iconResId()

    /** The scene's prompt, whose texts its tasks set. */
    fun getHandler(): app.cache.dao.PromptOption = scene

    /** [getHandler] under the name the result page reads it. */
    fun prompt(): app.cache.dao.PromptOption = scene

    /** [getOwner] (the scene's tasks) under the name the task run reads it. */
    fun popupEntry(): app.cache.dao.PopupEntry? = getOwner()
}
