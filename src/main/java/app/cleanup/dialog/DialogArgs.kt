package app.cleanup.dialog

/** The confirm dialog's arguments, under the name that app.common.util2.TabHelper imports. */
typealias DialogArgs = CleanupDialogFragment.DialogArgs
