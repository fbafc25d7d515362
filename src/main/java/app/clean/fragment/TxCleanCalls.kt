package app.clean.fragment

/** The page's view model as the type that its caller names (TxCleanFragment and its helpers). */
@Suppress("UNCHECKED_CAST")
fun <VM> TxCleanFragment.getViewModel(): VM = viewModel as VM
