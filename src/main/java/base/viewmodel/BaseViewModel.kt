package base.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.di.AppComponentHolder

/** A screen's view model that reaches the app's context. */
open class BaseViewModel : ViewModel() {
    fun getContext(): Context = AppComponentHolder.baseAppComponent.context

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = AppComponentHolder.baseAppComponent.application as T
}
