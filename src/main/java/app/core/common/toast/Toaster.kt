package app.core.common.toast

/** A short toast (the speed test's name for the app's toast helper). */
typealias Toaster = app.ui2.ToastHelper
