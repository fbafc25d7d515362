package app.lock.help.ui

/** The help lock screen's parts under the names the screen and its helpers give them (the same classes). */
typealias HelpFragment = EmptyScreenFragment
typealias SettingsPopupBinder = CloseButtonBinder
typealias HelpButtonListener = app.lock.battery.charge.ToggleIconListener
typealias BannerLoadCallback = CardStateConsumer
typealias NewsAdBinding = AdCardViewHolder
