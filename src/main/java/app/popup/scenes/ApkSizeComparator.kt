package app.popup.scenes

import app.cache.dao.AppEntry

class ApkSizeComparator<T> : Comparator<AppEntry> {
    override fun compare(o1: AppEntry, o2: AppEntry): Int {
        return compareValues(o2.size, o1.size)
    }
}
