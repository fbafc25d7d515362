package app.lock.battery.charge

/** The charging screen's parts under the names the screen gives them (the same classes). */
typealias BaseDialogFragment = CloseNewsBinder
typealias ViewAnchor = PopupDismissListener
typealias AnimationHost = ToggleIconListener
typealias CloseNewsConfirmListener = FinishClickListener
