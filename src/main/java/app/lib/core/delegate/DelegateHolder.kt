package app.lib.core.delegate

/**
 * Base of the classes that hand their work on to a replaceable [delegate].
 */
open class DelegateHolder<T> {

    var delegate: T? = null
}
