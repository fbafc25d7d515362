package support.fragment.app

/** The sort pages' pager adapter names androidx's fragment classes under this package. */
typealias Fragment = androidx.fragment.app.Fragment
typealias FragmentManager = androidx.fragment.app.FragmentManager
typealias FragmentPagerBase = androidx.fragment.app.FragmentPagerAdapter
