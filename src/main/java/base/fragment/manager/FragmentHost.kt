package base.fragment.manager

/** The fragment manager a dialog is shown on. */
typealias FragmentHost = androidx.fragment.app.FragmentManager
