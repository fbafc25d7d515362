package app.cleanup.adapter

import app.media.model2.MediaItem
import app.ui.selection.SelectionManager

/* The media rows' calls in the forms that they make them, joined to the members that do them. */

/** The delegate of a category row (the row's outer class). */
val CategoryItemDelegate.CategoryViewHolder.delegate: CategoryItemDelegate get() = adapter as CategoryItemDelegate

/** The file's kind in the media lists: 2 image, 3 video, 4 document (its [MediaItem.type]). */
val MediaItem.index: Int get() = type

/** The record whose path the row's picture shows: the file itself. */
val MediaItem.parent: MediaItem? get() = this

/** The one selection of the media screens. */
fun SelectionManager.Companion.getInstance(): SelectionManager = instance
