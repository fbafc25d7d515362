package app.lottie

import android.os.Looper
import app.lottie.anim.LottieAnim
import app.lottie.anim.LottieAnimObservable
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LottieAnimObservableTest {

    @Test
    fun emitsTheAnimationOfItsAssetNameAndCompletes() {
        // Lottie keeps an asset's animation under "asset_" + its name once loaded
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}"""
        val loaded = LottieCompositionFactory.fromJsonStringSync(json, "asset_anim.json").value!!
        val observer = LottieAnimObservable(LottieAnim("anim.json", "")).test()
        repeat(200) {
            if (observer.values().isEmpty()) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        observer.assertValue(loaded).assertComplete()
    }

    @Test
    fun anAssetThatCannotBeLoadedEndsInAnError() {
        val observer = LottieAnimObservable(LottieAnim("missing.json", "")).test()
        repeat(200) {
            if (!observer.await(10, TimeUnit.MILLISECONDS)) {
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        observer.assertNoValues().assertError(Throwable::class.java)
    }
}
