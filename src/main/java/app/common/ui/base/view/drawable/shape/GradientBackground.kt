package app.common.ui.base.view.drawable.shape

/** The cleanup dialogs' name for a dialog's window background (white, corners rounded by the dp given). */
typealias GradientBackground = app.base.ui.widget.view.drawable.shape.GradientBackground
