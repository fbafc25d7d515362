package app.cleanup.appmanager.frequency

import app.cache.entry2.CacheEntry
import o00OoOo0.oo000ooo.OO0O0O0.o0oo00Oo.oooOO0Oo.o00O0OO.o00oOooO_2

class DescendingGetterComparator<T> : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        val firstEntry = first as CacheEntry
        val secondEntry = second as CacheEntry
        val value1 = secondEntry.getSize()
        return o00oOooO_2.oo000oo(value1, firstEntry.getSize())
    }
}
