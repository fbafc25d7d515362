package core.app.change.common.dialog

/** The editor's tip with a title and a line (exit: -1 stays, -3 leaves) is the change-background tips dialog. */
typealias EditActionLayoutDialogFragment = app.ui.dialog.TipsDialog

/** The editor's loading dialog, while the picture is handled, is the change-background one. */
typealias EditDialog = app.ui.dialog.HandleImageAnimDialog
