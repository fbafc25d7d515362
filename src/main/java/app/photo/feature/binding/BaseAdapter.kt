package app.photo.feature.binding

import app.R

/** The layouts that AnimationOverlay, the photo module's mapper, binds, by name (it calls its layout holder so). */
object BaseAdapter {
    @JvmField val photo_activity_camera_preview = R.layout.photo_activity_camera_preview
    @JvmField val photo_activity_gallery = R.layout.photo_activity_gallery
    @JvmField val photo_activity_result_picture = R.layout.photo_activity_result_picture
    @JvmField val photo_fragment_camera_preview = R.layout.photo_fragment_camera_preview
    @JvmField val photo_fragment_model_picture = R.layout.photo_fragment_model_picture
    @JvmField val photo_fragment_photo = R.layout.photo_fragment_photo
    @JvmField val photo_magic_dialog_loading_result = R.layout.photo_magic_dialog_loading_result
}
