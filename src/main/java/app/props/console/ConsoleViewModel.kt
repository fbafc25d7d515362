package app.props.console

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.kit.core.common.ext.events.postMessage
import app.props.store.repository.ConsoleRepository
import app.util.ByteStringDecoder
import kotlinx.coroutines.launch
import lib.scope.CountdownScope

class ConsoleViewModel : BaseViewModel() {

    @JvmField
    val loadingState = CountdownScope<Boolean>()

    fun refresh() {
        viewModelScope.launch {
            ConsoleRepository.getInstance().sync(true)
            postMessage(messageEvent(), ByteStringDecoder.decode(byteArrayOf(), 79))
        }
    }
}
