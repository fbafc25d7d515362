package app.cache.loader

import android.app.Application
import app.core.di.BaseAppComponent

/** DocumentTreeScanner reaches the application as `getApplication()`: the component's [BaseAppComponent.application]. */
internal fun BaseAppComponent.getApplication(): Application = application
