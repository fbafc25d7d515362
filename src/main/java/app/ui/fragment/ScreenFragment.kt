package app.ui.fragment

/** The unlock page under the name ScreenFactory and ViewClickAction give it. */
typealias ScreenFragment = UnlockFragment

/** UnlockFragment's close button handler ([ViewClickAction]: reports the close click, finishes the host). */
typealias AnimationHost = ViewClickAction

/** Kotlin's UTF-8 charset under the name these files call it by (`Charsets.OOOO0o`). */
val Charsets.OOOO0o: java.nio.charset.Charset get() = Charsets.UTF_8
