/*
 * Handles a loaded Lottie composition. It first clears Lottie's in-memory cache and deletes the
 * network cache directory, then picks a random image assets folder. Finally it attaches the
 * composition to the lottie view and starts playback.
 */
package app.mirorio.home.fragment

import app.logging.AppLogger
import app.util.ByteStringDecoder
import app.text.StringDecoder
import com.airbnb.lottie.LottieComposition
import java.util.Objects
import kotlin.random.Random

class LottieLoadAction(private val owner: ScratchHomeFragment) : (LottieComposition) -> Unit {
    override fun invoke(value: LottieComposition) {
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 211))
        val context = owner.requireContext()
        com.airbnb.lottie.LottieCompositionFactory.clearCache(context)
        //清除缓存
        val rootFile = lottieNetworkCacheDir(context)
        // Deletes the direct children first, because File.delete cannot remove a directory that
        // still has entries.
        if (rootFile.exists()) {
            val files = rootFile.listFiles()
            if (files != null && files.size > 0) {
                val childArray = rootFile.listFiles()
                for (f in childArray) {
                    //删除缓存的文件
                    f.delete()
                }
            }
            rootFile.delete()
        }
        // Throws NullPointerException here if the fragment has no view model, so nothing below
        // runs in that case.
        Objects.requireNonNull(owner.getViewModel())
        //随机选择图片资源目录
        when(IntRange(0,5).random(Random.Default)){
            0->{
                owner.requireBinding().contentBinding.lottieView.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 76)
            }
           1->{
               owner.requireBinding().contentBinding.lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 163)
           }
            2->{
                owner.requireBinding().contentBinding.lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 78)
            }
            3->{
                owner.requireBinding().contentBinding.lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 223)
            }

            4->{
                owner.requireBinding().contentBinding.lottieView.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 20)
            }
        }

        // The assets folder is set before setComposition, so the composition resolves its images
        // from the folder just chosen.
        owner.requireBinding().contentBinding.lottieView.setComposition(value)
        owner.requireBinding().contentBinding.lottieView.playAnimation()
    }
}
