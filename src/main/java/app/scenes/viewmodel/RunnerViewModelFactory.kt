package app.scenes.viewmodel

/** The ScenesViewModel factory (CleanApkContinuation.kt), under the names its callers use. */
typealias RunnerViewModelFactory = CleanApkContinuation
typealias ScenesViewModelFactory = CleanApkContinuation
