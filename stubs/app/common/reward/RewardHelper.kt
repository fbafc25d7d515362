// Stand-in for the ad SDK's reward-video helper (ads are not rebuilt): it plays the video through
// the ad layer's stand-ins (AdLauncher) and hands their events to [listener].
package app.common.reward

import androidx.fragment.app.FragmentActivity
import app.ads.fullscreen.AdLauncher
import app.schema.registry.Role

class RewardHelper {
    var source: RewardSource? = null
    var listener: ((Role) -> Unit)? = null

    fun currentScene(): RewardSource? = source

    fun start(reward: Int, activity: FragmentActivity) =
        AdLauncher.instance.showRewardAd(source?.name.orEmpty(), activity.supportFragmentManager) { listener?.invoke(it) }
}
