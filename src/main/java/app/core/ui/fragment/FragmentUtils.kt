package app.core.ui.fragment

/** The speed test's name for the fragment switcher (replace into a container). */
typealias FragmentUtils = app.lifecycle.support.FragmentSwitcher
