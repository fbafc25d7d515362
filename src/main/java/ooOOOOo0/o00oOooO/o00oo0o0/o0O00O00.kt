package ooOOOOo0.o00oOooO.o00oo0o0

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The pager adapter of fragments, under its obfuscated name (FragmentStatePagerAdapter). */
abstract class o0O00O00(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    /** The pages changed: the pager asks for them again. */
    fun notifyDataChanged() = notifyDataSetChanged()
}
