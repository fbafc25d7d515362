package app.cooling.dialog

import app.content.ContentItem
import app.content.SceneType

/** The WeChat and QQ clean and WeChat speed cards' names for the card's fields. */
@JvmName("chatCardItem")
fun ContentItem(id: Int, name: String, url: String, title: String, subtitle: String, description: String, summary: CharSequence, text: CharSequence, tag: String, sceneType: SceneType?, highlight: Boolean) =
    ContentItem(id, name, url, title, subtitle, description, summary, text, tag, category = sceneType, enabled = highlight)

/** QQSpeedScene's names for the card's fields. */
@JvmName("qqSpeedItem")
fun ContentItem(sceneId: Int, title: String, desc: String, btnText: String, badge: String, themeColor: String, iconUrl: String, actionParam: String, extra: String, functionType: SceneType?, isExpanded: Boolean) =
    ContentItem(sceneId, title, desc, btnText, badge, themeColor, iconUrl, actionParam, extra, category = functionType, enabled = isExpanded)
