package app.lottery.dialog

/** The red packet's close button ([DialogCloseListener]: ends the dialog with -2). */
internal typealias CloseClickListener = DialogCloseListener
