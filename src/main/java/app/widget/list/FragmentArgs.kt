package app.widget.list

/** The document pages' list of headers and files is the type-keyed list of app.adapter. */
typealias FragmentArgs = app.adapter.FragmentArgs
