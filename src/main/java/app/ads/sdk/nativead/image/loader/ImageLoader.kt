package app.ads.sdk.nativead.image.loader

/** Loads a native ad's pictures into its template's views (see app.ads.sdk.nativead.image.loadImage). */
class ImageLoader private constructor() {
    companion object {
        private val shared by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = shared
    }
}
