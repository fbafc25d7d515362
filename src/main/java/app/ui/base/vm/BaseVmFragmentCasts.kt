package app.ui.base.vm

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseViewModel

/** A screen's binding and view model as the types that the screen made them (the DP feed reads them so). */
@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> BaseVmFragment<*, *>.binding(): B = binding as B

@Suppress("UNCHECKED_CAST")
fun <V : BaseViewModel> BaseVmFragment<*, *>.viewModel(): V = viewModel as V
