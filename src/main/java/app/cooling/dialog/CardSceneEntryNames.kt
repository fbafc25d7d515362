package app.cooling.dialog

import app.content.ContentItem
import app.content.SceneType

/** CardSceneEntry's (the security check card's) names for the card's fields. */
fun ContentItem(id: Int, title: String, subTitle: String, description: String, icon: String, status: String, resultLabel: String, action: String, trustedAction: String, sceneType: SceneType?, expandText: CharSequence?) =
    ContentItem(id, title, subTitle, description, icon, status, resultLabel, action, trustedAction, category = sceneType, hint = expandText)
