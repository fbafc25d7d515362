/*
 * Sorts a component's description into a numbered security type by looking for marker substrings
 * in a fixed order. It returns true for any type other than 1, and a null config returns true
 * before the description is inspected.
 */
package app.network.scan

import app.autostart.model.ComponentInfo
import app.coroutines.CoroutineUtils
import app.util.ByteStringDecoder
import app.text.StringDecoder

class EncryptCheckCoroutine(private val config: ComponentInfo?) {

    suspend operator fun invoke(): Boolean {
        CoroutineUtils.delay(1000)
        val info = config ?: return true
        // 1 when none of the markers is found in the description
        val securityType = when {
            info.description.contains(ByteStringDecoder.decode(byteArrayOf(), 229)) -> 2
            info.description.contains(ByteStringDecoder.decode(byteArrayOf(), 188)) -> 4
            info.description.contains(StringDecoder.decode(byteArrayOf(), 206)) -> 3
            else -> 1
        }
        val checkResult = securityType != 1
        return checkResult
        }
}
