/*
 * Orders ImageItem values ascending by typeSort parsed as an integer; non-numeric text or another
 * type throws.
 */
package app.wallpaper.viewmodel

import app.config.api.ImageItem

class FirstKeyComparator<T>: java.util.Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(Integer.parseInt((o1 as ImageItem).typeSort), Integer.parseInt((o2 as ImageItem).typeSort))
    }
}
