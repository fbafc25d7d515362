package app.log

import app.lib.core.delegate.DelegateHolder
import app.text.StringDecoder

/** Delegating log sink that can suppress messages globally without changing call sites. */
class DelegatingLogSink : DelegateHolder<LogSink>(), LogSink {
    var enabled: Boolean = true

    companion object {
        /** Lazily created shared log sink used by loggers. */
        val instance: DelegatingLogSink by lazy { DelegatingLogSink() }

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 243)
        }
    }

    /**
     * Emits log messages to the active logging backend.
     */
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        this.delegate?.log(level, tag, message, throwable)
    }
}
