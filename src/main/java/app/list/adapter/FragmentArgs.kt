package app.list.adapter

/** The multi-type list of the red-packet test: app.adapter.FragmentArgs. */
typealias FragmentArgs = app.adapter.FragmentArgs
