package app.ui.dialog

/** The dialog that TextActivity shows: a DialogFragment (only show(manager, tag) is called). */
typealias AppDialog = androidx.fragment.app.DialogFragment
