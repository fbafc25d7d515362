// Stand-in for the ad SDK's draw-video helper (ads are not rebuilt): its state never changes and
// a reward video is worth nothing.
package app.common.data

import androidx.lifecycle.MutableLiveData

class DrawVideoQualityHelper private constructor() {
    val stateData = MutableLiveData<Any>()

    fun getRewardValue(): Int = 0

    companion object {
        private val INSTANCE by lazy { DrawVideoQualityHelper() }

        @JvmStatic
        fun getInstance(): DrawVideoQualityHelper = INSTANCE
    }
}
