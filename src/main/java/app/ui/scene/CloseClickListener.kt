package app.ui.scene

import android.view.View

class CloseClickListener(val fragment: SceneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finishScene()
    }
}
