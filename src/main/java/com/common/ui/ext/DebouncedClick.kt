package com.common.ui.ext

import android.view.View
import app.network.sync.setDebouncedClickHandler

/** The app's debounced click ([setDebouncedClickHandler]) under the name the wallpaper detail page uses. */
fun View.setDebouncedClickListener(handler: (View) -> Unit) = setDebouncedClickHandler(handler)
