package core.base.lib.ui.activity.binding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the background editor: [initData] (content and extras) runs first, then [onChangelog] sets up the views. */
abstract class FragmentResultBinding : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        onChangelog()
    }

    open fun initData(savedInstanceState: Bundle?) {}

    abstract fun onChangelog()
}
