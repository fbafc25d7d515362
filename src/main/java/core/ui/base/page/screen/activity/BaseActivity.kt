package core.ui.base.page.screen.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that set up their own window: [readArguments] reads the intent's extras,
 * then [initView] fills the screen.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initView()

    open fun readArguments(bundle: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(intent.extras)
        initView()
    }
}
