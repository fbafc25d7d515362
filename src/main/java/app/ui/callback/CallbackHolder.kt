/*
 * Has no instance state; the companion holds a nullable EMPTY and runs a decoder call once on
 * load.
 */
package app.ui.callback

import app.util.text.codec.strings.TextDecoder

/**
 * 回调持有者 (Callback Holder)
 */
class CallbackHolder {
    companion object {
        /** 共享实例，始终为 null */
        val EMPTY: CallbackHolder? = null

        init {
            // 静态初始化时调用解码器，结果未使用
            TextDecoder.decode(byteArrayOf(), 37)
        }
    }
}
