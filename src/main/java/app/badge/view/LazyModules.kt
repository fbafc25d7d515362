package app.badge.view

import com.common.util.core.ext.delegate.LazyUtils
import app.util.ByteStringDecoder

class LazyModules {

    @JvmField
    val lazyValue: Lazy<ComponentFactory> = LazyUtils.create {
        ComponentFactory.INSTANCE
    }

    companion object {
        @JvmField
        val sharedProvider: Lazy<LazyModules> = LazyUtils.create {
            LazyModules()
        }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 193)
        }
    }
}
