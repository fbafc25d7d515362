package pipe.page.web

import androidx.fragment.app.FragmentTransaction

/** The toolbar web page's obfuscated call on a fragment transaction: commit. */
fun FragmentTransaction.o00OoOo0(): Int = commit()
