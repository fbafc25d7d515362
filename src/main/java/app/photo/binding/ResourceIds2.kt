package app.photo.binding

import app.cleaner.R

/** The views that the effect's model-picture list binds. */
object ResourceIds2 {
    @JvmField val model_picture_list = R.id.model_picture_list
}
