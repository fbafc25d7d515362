package app.networkcheck.step.delegate

/** The Wi-Fi check's device row: app.cleanup.ui.junk.WifiDeviceAdapter. */
typealias NetworkCheckItemDelegate = app.cleanup.ui.junk.WifiDeviceAdapter
