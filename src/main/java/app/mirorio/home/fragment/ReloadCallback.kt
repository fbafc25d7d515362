package app.mirorio.home.fragment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ReloadCallback(
    private val owner: DialogResultCallback,
) : Lambda<Unit>(1), (Number) -> Unit {

    override fun invoke(value: Number) {
        value.toInt()
        ScratchHomeFragment.playScratchReveal(owner.owner)
        owner.owner.refresh()
    }
}
