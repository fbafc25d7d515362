package app.widget.recycler

/** The sort picker's list of entries is the list of app.adapter. */
typealias FragmentArgs = app.adapter.FragmentArgs
