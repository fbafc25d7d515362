/*
 * Keeps one WidgetState instance, created lazily on first read of LAZY_INSTANCE.
 */
package app.widget.pin.state

import app.util.ByteStringDecoder

/**
 * 固定桌面组件的状态,单例设计
 */
class WidgetState {

    companion object {

        @JvmField
        val LAZY_INSTANCE = lazy { WidgetState() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 232)
        }
    }
}
