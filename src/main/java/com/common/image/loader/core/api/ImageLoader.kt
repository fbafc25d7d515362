package com.common.image.loader.core.api

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The image loader that the gallery's photo rows call: Glide. */
object ImageLoader {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
