package app.mirorio.home.fragment

import android.content.Context
import java.io.File

// LottieLoadAction's names for the page's view model and Lottie's
// network cache folder (the one Lottie's default cache provider uses).
internal fun ScratchHomeFragment.getViewModel() = scratchViewModel()
internal fun lottieNetworkCacheDir(context: Context) = File(context.cacheDir, "lottie_network_cache")
