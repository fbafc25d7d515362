package app.page.viewmodel

import app.common.base.core.net.http.NetResult
import io.reactivex.rxjava3.functions.Consumer

object NoOpHandler : Consumer<Any> {

    override fun accept(param: Any) {
        // Only checks the type; nothing else is done with the value.
        param as NetResult<*>?
    }

}
