package core.lib.ui.kit.common.drawable.shape

/** A dialog's rounded background, under the name the album guide imports (RecycledConfirmFragment's). */
typealias GradientBackground = app.base.ui.widget.view.drawable.shape.GradientBackground
