package shared.feature.modules.photo

import app.cleaner.R

/** The photo gallery's drawables. */
object AnimationHost {
    @JvmField val photo_tab_divider_vertical = R.drawable.photo_tab_divider_vertical
}
