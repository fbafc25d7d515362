/*
 * Measures how long the activity lives, from onCreate to onDestroy, and reports that span as a
 * coarse bucket in an analytics event.
 */
package app.ui.safe

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ad.popup.BasePopupActivity
import app.files.ui.AppLog
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 容器 Activity，记录停留时长并在销毁时上报
 */
class SafeContainerActivity : BasePopupActivity() {

    // 进入时间
    private var startTimeMillis: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.log(OOOO0o.oO00oOO0(byteArrayOf(), 122))
        lifecycleScope.launchWhenCreated {
            AppLog.log(StringDecoder.decode(byteArrayOf(), 118))
        }
        // 记录开始时间
        startTimeMillis = System.currentTimeMillis() // 当前时间戳（毫秒）

    }


    override fun onDestroy() {
        // Math.abs keeps the span non-negative if the wall clock moves backwards, and the division
        // truncates it to whole seconds.
        val timeSpan = Math.abs(System.currentTimeMillis() - startTimeMillis) / 1000
        // Each bucket is the upper bound of its range, so 45 s maps to 60 and 200 s maps to 300.
        val timeBucket = when {
            timeSpan < 10 -> 10
            timeSpan in 10..29 -> 30
            timeSpan in 30..59 -> 60
            timeSpan in 60..179 -> 180
            else -> 300
        }
        AppLog.logEvent(StringDecoder.decode(byteArrayOf(), 169),
            mapOf<String, String>(OOOO0o.oO00oOO0(byteArrayOf(), 109) to timeBucket.toString())
        )
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
    }

}
