package app.list.adapter

/** The adapter of a section of home tiles: the list of several item classes, [app.adapter.FragmentArgs]. */
typealias SectionAdapter = app.adapter.FragmentArgs
