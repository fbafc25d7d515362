package app.cooling.dialog

import android.text.SpannableString
import app.content.ContentItem
import app.content.SceneType

/** NewsAdBinding's (the Wi-Fi check card's) names for the card's fields. */
fun ContentItem(id: Int, title: String, subTitle: String, description: String, icon: String, status: String, resultLabel: String, action: String, trustedAction: String, sceneType: SceneType?, desc: SpannableString?) =
    ContentItem(id, title, subTitle, description, icon, status, resultLabel, action, trustedAction, category = sceneType, hint = desc)
