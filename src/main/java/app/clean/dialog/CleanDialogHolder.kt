package app.clean.dialog

/** The splash actions' name for the scene opener [DialogManager] (`CleanDialogHolder.get().show(activity, type)`). */
typealias CleanDialogHolder = DialogManager
