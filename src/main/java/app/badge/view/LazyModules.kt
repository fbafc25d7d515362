package app.badge.view

import com.common.util.core.ext.delegate.LazyUtils
import com.guard.text.codec.impl.ByteStringDecoder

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
