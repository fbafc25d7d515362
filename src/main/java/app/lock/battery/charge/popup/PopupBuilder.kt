package app.lock.battery.charge.popup

/** The help lock screen's menu pop-up builder is the lock screens' pop-up holder. */
typealias PopupBuilder = app.lock.battery.charge.item.ItemHolder
