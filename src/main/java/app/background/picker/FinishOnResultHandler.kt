/*
 * Closes the activity for any result other than -1; a result of -1 leaves it open.
 */
package app.background.picker

import app.background2.BackgroundEditActivity
import kotlin.jvm.internal.Lambda

class FinishOnResultHandler(val activity: BackgroundEditActivity)
    : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(result: Int) {
        if (result == -1) return
        activity.finish()
    }
 }
