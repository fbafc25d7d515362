/*
 * Result callback for ScratchHomeFragment that ignores the value, shows the pointer guide, then
 * refreshes progress.
 */
package app.mirorio.home.fragment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class RefreshCallback(
    private val owner: ScratchHomeFragment,
) : Lambda<Unit>(1), (Number) -> Unit {

    override fun invoke(value: Number) {
        value.toInt()
        owner.showPointerGuide()
        owner.refreshProgress()
    }
}
