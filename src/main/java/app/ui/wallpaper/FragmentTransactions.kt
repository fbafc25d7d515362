package app.ui.wallpaper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** The transaction calls WallPaperFragment makes under their short names: remove, then commit. */
fun FragmentTransaction.o0OO00oO(fragment: Fragment): FragmentTransaction = remove(fragment)

fun FragmentTransaction.o00OoOo0(): Int = commitAllowingStateLoss()
