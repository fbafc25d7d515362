package app.main.cleaner.feature.panel.cooling

import android.text.SpannableString
import app.content.ContentItem

/** FragmentBinding's (the speed card's) names for the card's fields. */
fun ContentItem(id: Int, title: String, subTitle: String, description: String, icon: String, status: String, resultLabel: String, action: String, trustedAction: String, styledContent: SpannableString?, isEnabled: Boolean) =
    ContentItem(id, title, subTitle, description, icon, status, resultLabel, action, trustedAction, hint = styledContent, enabled = isEnabled)
