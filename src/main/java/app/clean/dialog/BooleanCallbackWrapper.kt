package app.clean.dialog

import java.util.function.Consumer

class BooleanCallbackWrapper<T>(
    private val callback: (Boolean) -> Unit
) : Consumer<T> {


    override fun accept(t: T) {

        callback(t as Boolean)
    }
}
