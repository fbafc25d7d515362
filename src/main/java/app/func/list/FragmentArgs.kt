package app.func.list

/** A section's list of tiles is the list of several item classes, [app.adapter.FragmentArgs]. */
typealias FragmentArgs = app.adapter.FragmentArgs
