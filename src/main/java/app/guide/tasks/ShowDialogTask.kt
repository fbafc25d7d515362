package app.guide.tasks

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide2.GuideHelper
import app.runtime.codec.RuntimeCodec

class ShowDialogTask(
    val presenter: GuideHost,
    val anchorView: View,
    val activity: FragmentActivity
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            RuntimeCodec.resolve(presenter),
            anchorView,
            GuideDialogHolder(this)
        )
        return true
    }
}
