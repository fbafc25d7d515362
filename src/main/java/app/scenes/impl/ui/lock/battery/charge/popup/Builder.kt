package app.scenes.impl.ui.lock.battery.charge.popup

/** The charging screen's menu pop-up builder is the lock screens' pop-up holder. */
typealias Builder = app.lock.battery.charge.item.ItemHolder
