package app.progress.tracker

/**
 * The unit the progress is counted in, as the server names it ([value]), with the decimals it
 * is shown with; SettingsPresenter.applyUnit scales by its position (1, 10, 100, 1000 steps).
 */
enum class ProgressScheduler(val value: String, val precision: Int) {
    DEFAULT("", 2),
    TEN("10", 1),
    HUNDRED("100", 2),
    THOUSAND("1000", 3)
}
