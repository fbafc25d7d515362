package app.binding.generated

import app.scratch.ui.mirorio.R

/** The scratch card layouts that GeneratedBindingMapper binds, by name (read from Java as static fields). */
object BaseAdapter {
    @JvmField
    val game_scratch_fragment_mirorio = R.layout.game_scratch_fragment_mirorio

    @JvmField
    val scratch_layout_mirorio = R.layout.scratch_layout_mirorio
}
