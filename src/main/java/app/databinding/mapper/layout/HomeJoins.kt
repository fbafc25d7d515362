package app.databinding.mapper.layout

import app.cleanup.databinding2.databinding.CleanupBinding

/** The header's background observer, as PresenterFragment names it. */
typealias ApkCleanupState<T> = BackgroundObserver<T>

/** The page loader's binding, as BackgroundObserver reads it (`getPresenter`). */
val PresenterFragment.presenter: CleanupBinding get() = PresenterFragment.getPresenter(this)
