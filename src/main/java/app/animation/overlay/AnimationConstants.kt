/*
 * Holds no members; it only runs one decoding call when the object is first initialized.
 */
package app.animation.overlay

import app.text.StringDecoder

object AnimationConstants {

    // 类加载时解码的字符串
    init {
        StringDecoder.decode(byteArrayOf(), 129)
    }

}
