package shared.feature.modules.photo

import app.cleaner.R

/** The photo gallery's tab titles. */
object StringIds {
    @JvmField val photo_title = R.string.photo_title
    @JvmField val model_picture_title = R.string.model_picture_title
}
