package app.clean.media.task

import app.list.typed.TypedListAdapter

/** An age group's header opens or closes the group: the list's SelectionUpdater2, made on its screen. */
fun SelectionUpdater(fragment: CyleLorFragment) = SelectionUpdater2(FragmentCallbacks(fragment))

/** The screen whose list SelectionUpdater2 changes. */
class FragmentCallbacks(val outer: CyleLorFragment)

fun TypedListAdapter.setItems(list: List<Any>) {
    items = list
}
