/*
 * Hosts a single FragmentBinding fragment in the activity's content view and gives it a type
 * string plus the string extra read from the launching intent. Each call to initViews builds a new
 * arguments Bundle and hands a new fragment to FragmentNavigator.switchFragment, which targets
 * android.R.id.content. onNewIntent stores the new intent first, so the rebuilt fragment sees the
 * new extra.
 */
package app.ui.host

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cache2.FragmentNavigator
import app.ui.base.BaseActivity
import app.feed.news.listener.FragmentBinding
import app.log.TagLogger
import app.logtags.Const
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 独立 Fragment 容器 Activity
 */
class FragmentHostActivity : BaseActivity() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 142)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing intent or extra becomes an empty string, so the logged text and the fragment
        // argument are never null.
        val param = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 253)) ?: ""
        TagLogger.logInfo(Const.TAG_UNLOCK, OOOO0o.oO00oOO0(byteArrayOf(), 100), StringDecoder.decode(byteArrayOf(), 124) + param)
        val fragmentManager = supportFragmentManager
        val type = StringDecoder.decode(byteArrayOf(), 118)
        val arguments = Bundle()
        arguments.putString(OOOO0o.oO00oOO0(byteArrayOf(), 0), type)
        arguments.putString(OOOO0o.oO00oOO0(byteArrayOf(), 81), param)
        val fragment: Fragment = FragmentBinding()
        fragment.arguments = arguments
        FragmentNavigator.switchFragment(fragmentManager,
            fragment,
            android.R.id.content,
            ""
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This must run before initViews, or getIntent would still return the old intent and the
        // fragment would get the stale parameter.
        setIntent(intent)
        initViews(null)
    }

    override fun initListeners() {}

    override fun initData() {}

    override fun initBinding() {}

}
