/*
 * Holds two lazily created references, each made on first access through LazyUtils.create: a
 * shared LazyModules instance and, inside it, the shared ComponentFactory.
 */
package app.badge.view

import app.support.lazy.LazyFactory as LazyUtils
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
