package app.cleanup.appmanager.frequency

import android.view.View
import app.cache.entry2.CacheEntry
import app.cache.settings.SettingsState
import app.manager.AppManagerActivity

// The listeners call the screens' companion helpers as members of their host; these hand on to them.

fun AppManagerActivity.showPopupWindow(mode: String) = AppManagerActivity.showPopupWindow(this, mode)

fun AppManagerActivity.updateTabView(drawableId: Int, position: Int) =
    AppManagerActivity.updateTabView(this, drawableId, position)

fun AppManagerActivity.getViewModel(): SettingsState = AppManagerActivity.getViewModel(this)

/** The search box that widens when it takes the focus. */
val AppManagerActivity.searchLayout: View get() = searchInput

fun AppListFragment.getViewModel(): SettingsState = AppListFragment.getViewModel(this)

fun AppListFragment.bindAdapterItems(items: Set<CacheEntry>) = AppListFragment.bindAdapterItems(this, items)

fun AppListFragment.applyActionToSet(items: MutableSet<CacheEntry>, action: String) =
    AppListFragment.applyActionToSet(this, items, action)

fun InstallTimeFragment.getViewModel(): SettingsState =
    androidx.lifecycle.ViewModelProvider(requireActivity()).get(SettingsState::class.java)

fun InstallTimeFragment.filterByAction(items: MutableSet<CacheEntry>, action: String) = sortItems(items, action)

fun UseFrequencyFragment.applyItems(items: Set<CacheEntry>) = UseFrequencyFragment.applyItems(this, items)

/** The text of the selected-size line (SettingsState.searchText). */
fun androidx.lifecycle.LiveData<String>.getText(): String? = value
