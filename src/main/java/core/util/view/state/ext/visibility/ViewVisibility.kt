package core.util.view.state.ext.visibility

import android.view.View

/** Puts a state view (empty or error page) back to its resting state: hidden. */
fun View.resetVisibility() {
    visibility = View.GONE
}
