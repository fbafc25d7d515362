package app.animation.overlay

import app.core.text.codec.strings.StringDecoder

object AnimationConstants {

    // 类加载时解码的字符串
    init {
        StringDecoder.decode(byteArrayOf(), 129)
    }

}
