/*
 * Gathers the layout resource ids named here into one object, each copied from its R.layout entry
 * when the object is first used. @JvmField makes each property a plain static field with no
 * getter, so Java callers read it as Layouts.name.
 */
package app.cleanup.databinding3

import app.R

/** The layouts that CleanupDataBinderMapper binds, by name (the mapper calls its layout holder so). */
object Layouts {
    /**
     * Each value is the same int as the R.layout id it is named after, so it can stand in for that
     * id wherever a layout id is expected.
     */
    @JvmField val drarerio_activity_gallery = R.layout.drarerio_activity_gallery
    @JvmField val drarerio_activity_preview = R.layout.drarerio_activity_preview
    @JvmField val drarerio_activity_recycled = R.layout.drarerio_activity_recycled
    @JvmField val drarerio_dialog_album = R.layout.drarerio_dialog_album
    @JvmField val drarerio_dialog_album_guide = R.layout.drarerio_dialog_album_guide
    @JvmField val drarerio_dialog_recycled_confirm = R.layout.drarerio_dialog_recycled_confirm
    @JvmField val drarerio_dialog_video = R.layout.drarerio_dialog_video
    @JvmField val drarerio_fragment_recycled = R.layout.drarerio_fragment_recycled
    @JvmField val drarerio_gallery_native_render = R.layout.drarerio_gallery_native_render
    @JvmField val drarerio_item_bucket = R.layout.drarerio_item_bucket
    @JvmField val drarerio_item_gallery = R.layout.drarerio_item_gallery
    @JvmField val drarerio_item_gallery_preview = R.layout.drarerio_item_gallery_preview
    @JvmField val drarerio_item_recycled = R.layout.drarerio_item_recycled
}
