package app.config.store.core.model

/**
 * The decoder of an encoded response field (ResponseInterceptor). Like the string decoders, the
 * project ships none: the field's text comes back as it is.
 */
object AnimationOverlay {
    fun decode(text: String): String = text
}
