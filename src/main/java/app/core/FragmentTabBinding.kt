package app.core

import app.R

/** Drawables of the pop-up scenes, by name: the default scene icon. */
object FragmentTabBinding {
    val news_icon_scenes_power_reminder_w = R.drawable.news_icon_scenes_power_reminder_w
}
