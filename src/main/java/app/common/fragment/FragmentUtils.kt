package app.common.fragment

/** The security check page's name for the fragment switcher (showFragment into a container). */
typealias FragmentUtils = app.lifecycle.support.FragmentSwitcher
