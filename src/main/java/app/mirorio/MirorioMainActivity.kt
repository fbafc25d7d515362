package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.util.ByteStringDecoder
import app.common.ui.base.core.activity.AdHost
import app.binding.generated.MirorioColors

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity: AdHost() {
    override fun initView() {
        val color: Int = ContextCompat.getColor(this, MirorioColors.colorStatusBar)
        window.statusBarColor = color
        val fragment: Fragment =
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 105)).navigation() as Fragment

        val fm: BackStackRecord = BackStackRecord(getSupportFragmentManager())
        fm.oo000ooo(android.R.id.content, fragment, null)
        fm.o00OoOo0()
    }
}
