package app.ui.fragment

/** The unlock page under the name ScreenFactory and ViewClickAction give it. */
typealias ScreenFragment = UnlockFragment

/** UnlockFragment's close button handler ([ViewClickAction]: reports the close click, finishes the host). */
typealias AnimationHost = ViewClickAction
