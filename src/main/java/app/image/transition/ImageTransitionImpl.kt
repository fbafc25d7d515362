package app.image.transition

import android.widget.ImageView
import app.lib.core.delegate.DelegateHolder
import app.media.model2.ValueConsumer
import app.util.text.codec.strings.TextDecoder
import app.text.StringDecoder

/** Transition implementation that delegates the actual animation setup to a provider. */
class ImageTransitionImpl : DelegateHolder<ImageTransition>(), ImageTransition {

    companion object {
        /** Lazily created shared instance. */
        @get:JvmName("instanceValue")
        val instance: ImageTransitionImpl by lazy { ImageTransitionImpl() }

        fun getInstance(): ImageTransitionImpl = instance

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 174)
        }
    }

    /** The loader that does the work (app/init4's start-up task sets it). */
    var imageLoader: ImageTransition?
        get() = delegate
        set(value) {
            delegate = value
        }

    private fun getDelegate(consumer: ValueConsumer<*>? = null): ImageTransition? {
        val delegate = this.delegate
        if (delegate == null) {
            DefaultTag.logInfo(StringDecoder.decode(byteArrayOf(), 142), TextDecoder.decode(byteArrayOf(), 195))
            return null
        }
        return delegate
    }

    override fun transitionForPlaceholder(view: ImageView, source: Any, nonce: Int, mode: Int, backend: Int, animation: Int): Boolean
    {
        val result =
            getDelegate()?.transitionForPlaceholder(view, source, nonce, mode, backend, animation)
                ?: return false

        return result
    }

    fun transitionWithDefaults(view: ImageView, source: Any, resId: Int = 0, errorRes: Int = 0, fallbackRes: Int = 0): Boolean {
        return transitionForPlaceholder(view, source, resId, resId, errorRes, fallbackRes)
    }

    /** The news feed's ad row's name for [transitionWithDefaults]. */
    fun load(view: ImageView, source: Any): Boolean = transitionWithDefaults(view, source)

    /** UrlImageView's name for [transitionWithDefaults] (the image's id, then its width and height). */
    fun transitionWithDefaultFlags(view: ImageView, source: Any, resId: Int, width: Int, height: Int): Boolean =
        transitionWithDefaults(view, source, resId, width, height)

    override fun transitionForLoaded(view: ImageView, source: Any, nonce: Int, mode: Int, backend: Int, animation: Int): Boolean
    {
        val result =
            getDelegate()?.transitionForLoaded(view, source, nonce, mode, backend, animation)
                ?: return false

        return result
    }

    fun transitionChecked(view: ImageView, source: Any, placeholderRes: Int = 0, fallbackRes: Int = 0, resId: Int = 0): Boolean {
        return transitionForLoaded(view, source, placeholderRes, placeholderRes, fallbackRes, resId)
    }
}
