/*
 * Search page that stacks extra fragments over its contained fragment and removes them on back.
 * navigateBack finishes the activity when nothing is contained or nothing sits above the contained
 * fragment. Otherwise it puts the contained fragment back alone.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.base.page.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchingActivity: PageContainerActivity() {

    fun showFragment(fragment: Fragment) {
        // Uses add, not replace, so earlier fragments stay underneath. The class-name tag is
        // duplicated if the same class is shown twice.
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.name)
            .commit()
    }

    override fun createContainedFragment(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.createContainedFragment()
    }

    override fun navigateBack() {
        val fragmentManager = supportFragmentManager
        val containedFragment = containedFragment
        // findFragmentById returns the most recently added fragment in the container, so a match
        // means nothing is stacked above.
        if (containedFragment == null || fragmentManager.findFragmentById(containerId) == containedFragment) {
            finish()
        } else {
            // The contained fragment is added already: the pages over it in the container go
            containedFragment?.let { fragmentManager.beginTransaction().replace(containerId, it).commit() }
        }
    }

}
