/*
 * Adapts a Boolean callback to accept untyped values, casting each.
 */
package app.cache2

class BooleanCallbackAdapter(
    private val callback: (Boolean) -> Unit
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        callback(value as Boolean)
    }
}
