package app.cleanup.common.model

/** One choice of a sort tab (app.common.util2.TabHelper): its title, whether it is picked, its action. */
data class ApkCleanupState(val title: String, var selected: Boolean, val onClick: () -> Unit)
