package o00OoOo0.o00oOooO.OOOO0o

import app.adapter.FragmentArgs
import app.ui.BaseItemAdapter
import kotlin.reflect.KClass

/**
 * The list of several item classes under its obfuscated name (CleanupRecommendView's): it is
 * app.adapter.FragmentArgs, whose `register` and `items` the obfuscated members are.
 */
typealias OO0O0O0 = FragmentArgs

/** FragmentArgs.register under its obfuscated name. */
fun FragmentArgs.ooOOOOo0(type: KClass<*>, adapter: BaseItemAdapter<*, *>) = register(type, adapter)

/** FragmentArgs.register by an item's Java class, under the check-up page's obfuscated name. */
fun FragmentArgs.oOoo0o0(type: Class<*>, adapter: BaseItemAdapter<*, *>) = register(type, adapter)

/** Sets the items of the list, under its obfuscated name. */
fun FragmentArgs.o0OO00oO(list: List<Any>) {
    items = list
}
