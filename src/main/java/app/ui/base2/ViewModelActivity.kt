package app.ui.base2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The activity base in the form that the media screens' host (app.cylelor.ui.CyleLorActivity)
 * extends it, view model first: [initArgs] with the intent's extras, the layout of [getLayoutId]
 * bound through data binding, then [initWindowAndContent].
 */
abstract class ViewModelActivity<VM : BaseViewModel, T : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: T

    private val viewModelLazy = lazy { createViewModel() }

    val viewModel: VM get() = viewModelLazy.value

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    abstract fun initArgs(bundle: Bundle?)

    abstract fun initWindowAndContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs(intent?.extras)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initWindowAndContent()
    }
}
