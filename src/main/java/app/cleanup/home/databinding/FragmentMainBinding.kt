package app.cleanup.home.databinding

/** The home page's binding (layout cleanup_fragment_home_vest), as HomeFragment names it. */
typealias FragmentMainBinding = app.databinding.layout.binding.LayoutBinding
