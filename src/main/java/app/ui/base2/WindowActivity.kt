package app.ui.base2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the screens that read their start data ([initData]), then set up their window and
 * views over the bound layout ([getLayoutResId], [configureWindow]) with the view model that
 * [createViewModel] makes (the photo preview).
 */
abstract class WindowActivity : AppCompatActivity() {

    lateinit var binding: ViewDataBinding

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun getLayoutResId(): Int

    abstract fun createViewModel(): BaseViewModel

    open fun initData(bundle: Bundle?) {}

    open fun configureWindow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.lifecycleOwner = this
        configureWindow()
    }
}
