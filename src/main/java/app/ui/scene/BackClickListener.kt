package app.ui.scene

import android.view.View

class BackClickListener(val fragment: SceneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        SceneFragment.handleBackClick(fragment)
    }
}
