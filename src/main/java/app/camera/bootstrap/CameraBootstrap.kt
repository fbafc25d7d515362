package app.camera.bootstrap

import app.text.TextDecoder

object CameraBootstrap {
    init {
        TextDecoder.decode(byteArrayOf(), 188)
    }
}
