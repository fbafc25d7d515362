package app.cleanup.adapter

import android.graphics.drawable.Drawable
import app.media.model2.MediaItem
import app.ui.selection.SelectionManager
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/* The media rows' calls in the forms that they make them, joined to the members that do them. */

/** The delegate of a category row (the row's outer class). */
val CategoryItemDelegate.CategoryViewHolder.delegate: CategoryItemDelegate get() = adapter as CategoryItemDelegate

/** The file's kind in the media lists: 2 image, 3 video, 4 document (its [MediaItem.type]). */
val MediaItem.index: Int get() = type

/** The record whose path the row's picture shows: the file itself. */
val MediaItem.parent: MediaItem? get() = this

/** Glide's request for a drawable. */
fun RequestManager.oOoo0o0(): RequestBuilder<Drawable> = asDrawable()

/** Glide's thumbnail at a share of the full size. */
fun <T> RequestBuilder<T>.oO0oooO0(sizeMultiplier: Float): RequestBuilder<T> = thumbnail(sizeMultiplier)

/** The one selection of the media screens. */
fun SelectionManager.Companion.getInstance(): SelectionManager = instance
