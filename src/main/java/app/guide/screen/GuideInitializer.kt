/*
 * A view model whose class initialization decodes one value and discards it.
 */
package app.guide.screen

import app.runtime.codec.RuntimeCodec
import app.ui.base2.BaseViewModel

class GuideInitializer : BaseViewModel() {

    companion object {
        init {
            RuntimeCodec.decode(byteArrayOf(), 113)
        }
    }
}
