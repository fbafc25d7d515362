/*
 * Holds seven read-only values that describe one package entry, with value-based equality. Two
 * entries are equal only when all seven fields match. hashCode folds in the same seven fields, so
 * equal entries hash alike in sets and map keys.
 */
package app.cache.dao

import android.graphics.drawable.Drawable

class AppEntry(
    val packageName: String,
    val versionName: String,
    val label: String,
    val installTime: Long,
    val icon: Drawable?,
    val size: Long,
    val path: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance still passes this check, so it can compare equal to a plain
        // AppEntry.
        if (other !is AppEntry) return false
        return packageName == other.packageName && versionName == other.versionName && 
               label == other.label && installTime == other.installTime && 
               icon == other.icon && size == other.size && path == other.path
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // declaration order, and Int overflow wraps around. For example, field hashes 1 and 2 give
        // 31*1+2 = 33.
        var res = packageName.hashCode()
        res = 31 * res + versionName.hashCode()
        res = 31 * res + label.hashCode()
        res = 31 * res + installTime.hashCode()
        // A null icon adds 0, which agrees with equals treating two null icons as equal.
        res = 31 * res + (icon?.hashCode() ?: 0)
        res = 31 * res + size.hashCode()
        res = 31 * res + path.hashCode()
        return res
    }

    override fun toString(): String {
        // Each field is appended after a helper's returned text, and the filled builder goes to a
        // last helper whose result is returned.
        val builder = StringBuilder()
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 203)).append(packageName)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 120)).append(versionName)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 221)).append(label)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 214)).append(installTime)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 240)).append(icon)
            .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 203)).append(size)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 118)).append(path)
        return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(byteArrayOf(), 130, builder)
    }
}
