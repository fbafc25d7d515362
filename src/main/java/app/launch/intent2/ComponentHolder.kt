/*
 * Holds a lazily created ComponentHolder with an optional ServiceConfig, an optional
 * BooleanCallback and a tag taken from StringDecoder. getInstance reads the lazy value, and both
 * nullable fields stay null until assigned.
 */
package app.launch.intent2

import app.web.callback.BooleanCallback
import app.support.lazy.LazyFactory
import app.text.StringDecoder

class ComponentHolder {

    companion object {

        val lazyInstance = LazyFactory.createLazy { ComponentHolder() }

        fun getInstance(): ComponentHolder {
            return lazyInstance.value
        }

        // 类加载时解码，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 244)
        }

    }

    var config: ServiceConfig? = null
    var componentInfo: BooleanCallback? = null
    var tag = StringDecoder.decode(byteArrayOf(), 227)

}
