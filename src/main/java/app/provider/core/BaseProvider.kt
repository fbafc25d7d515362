package app.provider.core

/** A list of several item classes, each shown by the item adapter attached for it: [app.adapter.FragmentArgs]. */
typealias BaseProvider = app.adapter.FragmentArgs
