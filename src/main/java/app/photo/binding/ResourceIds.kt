/*
 * Exposes three photo-screen layout ids from app.cleaner.R as static fields that Java can read.
 */
package app.photo.binding

import app.cleaner.R

/** The photo screens' layouts. */
object ResourceIds {
    @JvmField val photo_activity_camera_preview = R.layout.photo_activity_camera_preview
    @JvmField val photo_activity_gallery = R.layout.photo_activity_gallery
    @JvmField val photo_activity_result_picture = R.layout.photo_activity_result_picture
}
