package app.ui.tabs

/** Redraws the tabs (their badges) when a watched switch changes; BooleanObserver calls it. */
interface TabBadgeController {
    fun updateTabs()
}
