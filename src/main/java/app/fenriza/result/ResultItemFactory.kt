/*
 * Turns a photo thumbnail into the ordered list of CachedPage entries for a result screen, with
 * one fixed list for each photo type. The single entry point, buildItems, picks a branch from the
 * type. It puts the photo itself, or a bundled fallback image, first with a center-crop payload,
 * then appends bundled result images, each tagged with a numeric desc value. Bitmaps are decoded
 * from app resources on every call, so nothing is cached between calls and each call returns a new
 * ArrayList.
 */
package app.fenriza.result

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.core.di.AppComponentHolder
import app.fenriza.feature.magic.AnimationHost
import app.cache.model.CachedPage
import app.media.model.PhotoThumbnail
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * Holds no stored state; the only member is the resources getter, so every buildItems call builds
 * its bitmaps and list from scratch.
 */
object ResultItemFactory {
    /**
     * Looked up on each access rather than stored, so buildItems depends on
     * AppComponentHolder.baseAppComponent being reachable whenever it runs with a non-null photo
     * of a handled type.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.context.resources

    /**
     * Returns an empty list for a null photo or an unhandled type; otherwise index 0 is the
     * photo's own picture and later entries are bundled images. For example, a photo whose type
     * ordinal is 2 yields two entries: the thumbnail with desc 0 and the cartoon image with desc
     * 50.
     */
    fun buildItems(photo: PhotoThumbnail?): List<CachedPage> {
        // Returns a fresh empty ArrayList here and in the else branch, never a shared instance, so
        // a caller that adds to the result affects only its own copy.
        if (photo == null) return ArrayList()
        // Branches are chosen by the declaration position of the photo type.
        return when (photo.type.ordinal) {
            // Ordinal 0 yields the photo followed by four age images in descending order, with
            // desc 80, 70, 60 and 50 matching the number in each resource name.
            0 -> {
                // Falls back to the bundled normal background when the photo has no thumbnail;
                // every branch repeats this, so the lead entry has an image source even without a
                // thumbnail.
                val bmp = photo.thumbnail
                    ?: BitmapFactory.decodeResource(
                        resources,
                        AnimationHost.magic_camera_result_iv_nor_bg,
                    )
                // apply adds entries in insertion order, so positions in the returned list follow
                // the order of the add calls below.
                ArrayList<CachedPage>().apply {
                    // Lead entry is the user's picture, not animated, with a Payload that asks for
                    // center-crop scaling over the same bitmap object, so bitmap and data refer to
                    // one instance.
                    add(
                        CachedPage(
                            bitmap = bmp,
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 88),
                            desc = 0L,
                            animated = false,
                            animating = false,
                            data = CachedPage.Payload(scaleCenterCrop = true, bitmap = bmp),
                        ),
                    )
                    // Only this second entry sets animated = true; the entries after it leave
                    // animated, animating and data unset and take whatever defaults CachedPage
                    // declares.
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_age_80,
                            ),
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 38),
                            desc = 80L,
                            animated = true,
                        ),
                    )
                    // Each decodeResource call creates a new Bitmap, so the age images are decoded
                    // again on every buildItems call.
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_age_70,
                            ),
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 60),
                            desc = 70L,
                        ),
                    )
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_age_60,
                            ),
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 152),
                            desc = 60L,
                        ),
                    )
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_age_50,
                            ),
                            markKey = StringDecoder.decode(byteArrayOf(), 176),
                            desc = 50L,
                        ),
                    )
                }
            }
            // Ordinal 2 has a single bundled result image, the cartoon, so its list has exactly
            // two entries.
            2 -> {
                val bmp = photo.thumbnail
                    ?: BitmapFactory.decodeResource(
                        resources,
                        AnimationHost.magic_camera_result_iv_nor_bg,
                    )
                ArrayList<CachedPage>().apply {
                    add(
                        CachedPage(
                            bitmap = bmp,
                            markKey = StringDecoder.decode(byteArrayOf(), 13),
                            desc = 0L,
                            animated = false,
                            animating = false,
                            data = CachedPage.Payload(scaleCenterCrop = true, bitmap = bmp),
                        ),
                    )
                    // The cartoon image gets desc 50 and is the animated entry of this branch.
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_cartoon,
                            ),
                            markKey = StringDecoder.decode(byteArrayOf(), 91),
                            desc = 50L,
                            animated = true,
                        ),
                    )
                }
            }
            // Ordinal 1 lists the age images in ascending order, 10, 20 and 30. Here the lead
            // entry's desc is 10, equal to the first result image, rather than the 0 or -1 used by
            // the other branches.
            1 -> {
                val bmp = photo.thumbnail
                    ?: BitmapFactory.decodeResource(
                        resources,
                        AnimationHost.magic_camera_result_iv_nor_bg,
                    )
                ArrayList<CachedPage>().apply {
                    // Same lead-entry shape as the other branches; only the desc value and the
                    // markKey decoder argument differ.
                    add(
                        CachedPage(
                            bitmap = bmp,
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 230),
                            desc = 10L,
                            animated = false,
                            animating = false,
                            data = CachedPage.Payload(scaleCenterCrop = true, bitmap = bmp),
                        ),
                    )
                    // First bundled image of this branch, flagged as animated like the second
                    // entry in every other branch.
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_age_10,
                            ),
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 45),
                            desc = 10L,
                            animated = true,
                        ),
                    )
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_age_20,
                            ),
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 115),
                            desc = 20L,
                        ),
                    )
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_age_30,
                            ),
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 45),
                            desc = 30L,
                        ),
                    )
                }
            }
            // Ordinal 3 pairs the photo, with desc -1, with man and woman images whose desc values
            // are 1 and 0, rather than age-like numbers.
            3 -> {
                val bmp = photo.thumbnail
                    ?: BitmapFactory.decodeResource(
                        resources,
                        AnimationHost.magic_camera_result_iv_nor_bg,
                    )
                ArrayList<CachedPage>().apply {
                    add(
                        CachedPage(
                            bitmap = bmp,
                            markKey = StringDecoder.decode(byteArrayOf(), 8),
                            desc = -1L,
                            animated = false,
                            animating = false,
                            data = CachedPage.Payload(scaleCenterCrop = true, bitmap = bmp),
                        ),
                    )
                    // The man image comes before the woman image and is the animated one, so the
                    // entry order decides which option is flagged.
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_gender_man,
                            ),
                            markKey = ByteStringDecoder.decode(byteArrayOf(), 1),
                            desc = 1L,
                            animated = true,
                        ),
                    )
                    add(
                        CachedPage(
                            bitmap = BitmapFactory.decodeResource(
                                resources,
                                AnimationHost.magic_camera_result_gender_woman,
                            ),
                            markKey = StringDecoder.decode(byteArrayOf(), 224),
                            desc = 0L,
                        ),
                    )
                }
            }
            else -> ArrayList()
        }
    }
}
