/*
 * A Role consumer that ignores every value; the companion keeps one shared instance.
 */
package app.onboarding.landing.header

import app.media.model2.ValueConsumer
import app.schema.registry.Role

/**
 * 空实现消费者。
 */
class NoOpConsumer<T : Any> : ValueConsumer<Role> {
    override fun accept(value: Role) {
        // no-op
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpConsumer<Any>()
    }
}
