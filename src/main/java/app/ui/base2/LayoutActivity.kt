package app.ui.base2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the screens that name their layout ([getLayoutId]) and view model ([getViewModel]) by
 * functions (the recycle bin): the layout is data-bound ([binding]), the view model made, then
 * [setupViews] and [initData] run.
 */
abstract class LayoutActivity : AppCompatActivity() {

    lateinit var binding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    open fun setupViews() {}

    open fun initData(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        getViewModel()
        setupViews()
        initData(savedInstanceState)
    }
}
