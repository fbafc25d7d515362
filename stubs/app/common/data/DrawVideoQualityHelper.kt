// Stand-in for the ad SDK's draw-video helper (ads are not rebuilt): a reward video is worth nothing.
package app.common.data

class DrawVideoQualityHelper private constructor() {
    fun getRewardValue(): Int = 0

    companion object {
        private val INSTANCE by lazy { DrawVideoQualityHelper() }

        @JvmStatic
        fun getInstance(): DrawVideoQualityHelper = INSTANCE
    }
}
