package app.notify.content

/** The screen's name for a ticked notification's callback (ToggleEnabledFunction). */
typealias ItemCheckListener = ToggleEnabledFunction
