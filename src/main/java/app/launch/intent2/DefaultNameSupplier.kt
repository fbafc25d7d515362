/*
 * Returns one decoded string table entry, decoded again on every call.
 */
package app.launch.intent2

import app.strings.StringTable
import java.util.concurrent.Callable

internal object DefaultNameSupplier : Callable<String> {

    override fun call(): String = StringTable.decode(byteArrayOf(), 166)
}
