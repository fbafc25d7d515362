package app.feature.tools.cleanup.databinding

/** The check-up page's binding (layout cleanup_fragment_point), as PointFragment names it. */
typealias FragmentPointBinding = app.databinding.tag.binding.CleanupFragmentPointBinding
