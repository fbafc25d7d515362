package app.notification.builder

import android.content.Context
import android.view.Gravity
import shared.ui.host.HostProvider

class NotificationBuilder(val context: Context, val provider: HostProvider) {
    var enabled = false
    var visible = false

    var title: String = ""
    var message: String = ""
    var dismissable = true
    var gravity: Int = Gravity.CENTER

    fun setBounds(top: Int, left: Int, right: Int, bottom: Int): NotificationBuilder {
        this.top = top
        this.left = left
        this.right = right
        this.bottom = bottom
        return this
    }

    var top: Int = 0
    var left: Int = 0
    var right: Int = 0
    var bottom: Int = 0
    var gravityFlags: Int = 0

    /** The names under which the plaque ad's sheet factory sets the same window. */
    var displayMode: Int
        get() = gravityFlags
        set(value) { gravityFlags = value }

    var cancelable: Boolean
        get() = dismissable
        set(value) { dismissable = value }

    var expanded: Boolean
        get() = visible
        set(value) { visible = value }
}
