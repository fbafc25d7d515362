package app.cleanup.base.databinding

/** The home scan card's frame binding, as the home page's loader names it. */
typealias CleanupBinding = app.cleanup.databinding2.databinding.CleanupBinding
