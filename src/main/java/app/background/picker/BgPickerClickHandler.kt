/*
 * Handles a click by writing two log entries and then opening a sheet on the activity's fragment
 * manager. The sheet's callback is a SaveBackgroundAction built from this handler, wrapped in an
 * ExitEventConsumer.
 */
package app.background.picker

import android.view.View
import app.background2.BackgroundEditActivity
import app.logging.AppLogger
import app.ui.dialog.sheet.SheetLauncher
import kotlin.jvm.internal.Lambda

class BgPickerClickHandler(val activity: BackgroundEditActivity)
    : Lambda<Unit>(1), (View) -> Unit
{
    // The clicked view is not read; only the activity is used.
    override fun invoke(p1: View) {
        AppLogger.log(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 77))
        AppLogger.log(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 210))
        SheetLauncher.showSheet(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 160),
            activity.supportFragmentManager,
            callback = ExitEventConsumer(SaveBackgroundAction(this)),
        )
    }
}
