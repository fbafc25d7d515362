/*
 * Hosts the lottery screen: on creation it injects routed fields, tints the status bar, asks
 * ARouter for a fragment by path and adds it over the whole content area. The activity keeps no
 * state of its own, and the added fragment carries the screen.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.feature.lottery.module.R
import app.common.ui.base.core.activity.AdHost
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 彩票系统用户界面容器 Activity。
 */
@Route(path = "/lottery/main")
class LotteryMainActivity : AdHost() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        val statusColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = statusColor
        // The cast assumes the route resolves to a Fragment; any other result, including null,
        // throws here and stops onCreate.
        val mainFragment = ARouter.getInstance()
            .build(OOOO0o.oO00oOO0(byteArrayOf(), 224))
            .navigation() as Fragment

        supportFragmentManager.beginTransaction()
            .apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(android.R.id.content, mainFragment, mainFragment.javaClass.simpleName)
            }
            .commit()
    }

    override fun initListener() {
        // 占位空实现
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
