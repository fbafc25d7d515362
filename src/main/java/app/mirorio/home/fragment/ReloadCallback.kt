/*
 * Ignores the result, then shows the pointer guide and refreshes progress on the fragment held by
 * its DialogResultCallback.
 */
package app.mirorio.home.fragment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ReloadCallback(
    private val owner: DialogResultCallback,
) : Lambda<Unit>(1), (Number) -> Unit {

    override fun invoke(value: Number) {
        value.toInt()
        owner.owner.showPointerGuide()
        owner.owner.refreshProgress()
    }
}
