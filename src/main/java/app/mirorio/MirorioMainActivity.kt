/*
 * Colors the status bar, then resolves a fragment through ARouter from a path given by
 * ByteStringDecoder and adds it directly to the window's content view.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.util.ByteStringDecoder
import app.common.ui.base.core.activity.AdHost
import app.R.color as MirorioColors

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity: AdHost() {
    override fun initView() {
        val color: Int = ContextCompat.getColor(this, MirorioColors.colorStatusBar)
        window.statusBarColor = color
        // The navigation result is cast to Fragment, so a route that resolves to anything else
        // fails here with a ClassCastException.
        val fragment: Fragment =
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 105)).navigation() as Fragment

        val fm: FragmentTransaction = getSupportFragmentManager().beginTransaction()
        fm.add(android.R.id.content, fragment, null)
        fm.commit()
    }
}
