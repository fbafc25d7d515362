/*
 * Base class for cached models; it holds a time in milliseconds that reset refreshes.
 */
package app.lottery.model2

// / 时间戳
open class Timestamp(var timestamp: Long = System.currentTimeMillis()) {
    /**
     * 重置时间
     */
    open fun reset() {
        timestamp = System.currentTimeMillis()
    }
}
