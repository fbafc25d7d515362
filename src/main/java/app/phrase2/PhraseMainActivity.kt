package app.phrase2

import androidx.core.content.ContextCompat
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.common.ui.base.core.activity.AdHost
import com.resources.shared.phrase.PhraseColors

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
        val fm: BackStackRecord = BackStackRecord(getSupportFragmentManager())
        fm.oo000ooo(android.R.id.content, f, f.javaClass.getSimpleName())
        fm.o00OoOo0()
    }
}
