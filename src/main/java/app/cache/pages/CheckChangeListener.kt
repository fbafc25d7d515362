/*
 * Stores a row's checkbox state in the view model's flags under that entry's key, then asks the
 * adapter to recompute the selected size.
 */
package app.cache.pages

import android.widget.CompoundButton

class CheckChangeListener(private val owner: AppManagerAdapter, private val position: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val entry = owner.items.elementAt(position)
        owner.viewModel.namedFlags[entry.key] = isChecked
        owner.updateSelectedSize()
    }
}
