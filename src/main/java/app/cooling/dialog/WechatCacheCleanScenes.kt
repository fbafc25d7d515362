package app.cooling.dialog

import app.content.ContentItem

/**
 * WeChat's clean dialog, scene 100 (written from its caller, app.clean.fragment.OrderSubmitAction):
 * QQCacheCleanScenes' steps and confirm under WeChat's type. Its texts are in no file; it shows QQ's.
 */
class WechatCacheCleanScenes(onConfirm: (() -> Unit)? = null) : QQCacheCleanScenes(onConfirm) {

    override fun createInfo(): ContentItem = super.createInfo().let {
        ContentItem(100, it.name, it.url, it.title, it.subtitle, it.description, it.summary, it.text, it.tag, it.extras)
    }
}
