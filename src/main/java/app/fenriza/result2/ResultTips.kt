package app.fenriza.result2

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Tells the user how the save went ([FenriZaResultFragment]'s save button): [tip] as a toast. */
internal fun showTip(fragment: Fragment, tip: String, saved: Boolean) {
    Toast.makeText(fragment.requireContext(), tip, if (saved) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}
