/*
 * Holds a process-wide mutable flag, off by default, and an empty string array.
 */
package app.client.core.module.feature.common.session.control.util

object BaseDialogFragment {
    var enabled: Boolean = false

    val types: Array<String> = arrayOf()
}
