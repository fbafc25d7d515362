/*
 * Injects ARouter fields, tints the status bar, then resolves a fragment by a route string from
 * OOOO0o.oO00oOO0 and adds it to the content view, tagged with its class's simple name.
 */
package app.phrase2

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.common.ui.base.core.activity.AdHost
import app.R.color as PhraseColors

import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/phrase/main")
class PhraseMainActivity : AdHost() {
    override fun initView() {
        ARouter.getInstance().inject(this);
        val color: Int = ContextCompat.getColor(this, PhraseColors.PhraseStatusBar)
        window.statusBarColor = color
        val fragment: Fragment =
            ARouter.getInstance().build(OOOO0o.oO00oOO0(byteArrayOf(), 108)).navigation() as Fragment
        val f: Fragment = fragment
        // A recreated screen has its fragment back from the saved state
        if (getSupportFragmentManager().findFragmentByTag(f.javaClass.getSimpleName()) != null) return
        val fm: FragmentTransaction = getSupportFragmentManager().beginTransaction()
        // This tag must match the lookup above: both use the simple class name, so the add is
        // skipped when a fragment of the same class is already attached.
        fm.add(android.R.id.content, f, f.javaClass.getSimpleName())
        fm.commit()
    }
}
