package app.ads.sdk.nativead.image

import android.widget.ImageView
import app.ads.sdk.nativead.image.loader.ImageLoader
import com.bumptech.glide.Glide

/** Loads the picture at [url] into [view]. */
fun ImageLoader.loadImage(view: ImageView, url: String) {
    Glide.with(view).load(url).into(view)
}
