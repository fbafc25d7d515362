package app.ui.text

import android.widget.TextView

/** The owner of a [TextUpdater]: its binding's text view shows the delegate's value. */
interface TextDisplay {
    val binding: Binding

    interface Binding {
        val textView: TextView
    }
}
