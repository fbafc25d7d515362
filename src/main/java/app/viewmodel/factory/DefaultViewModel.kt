package app.viewmodel.factory

import app.ui.base2.BaseViewModel

/**
 * 默认ViewModel (Default ViewModel)
 */
class DefaultViewModel : BaseViewModel()
