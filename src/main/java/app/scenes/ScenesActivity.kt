package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.dialog.CacheManager
import app.content.TrackInfo
import app.media.model2.ValueConsumer
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel

/**
 * Scene host: a function card's launchCleaner opens it with the card's TrackInfo; the scene's
 * view model takes the card of that type, and the card shows its detail page in the frame.
 */
class ScenesActivity : FragmentActivity() {

    var trackInfo: TrackInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        trackInfo = intent.getParcelableExtra(EXTRA_TRACK_INFO)
        val frame = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(frame)
        ViewModelProvider(this, RunnerViewModelFactory()).get(ScenesViewModel::class.java).setScene(trackInfo)
        val panel = trackInfo?.let { CacheManager.getInstance().getExecutor(it.type) }
        panel?.showDetail(this, frame, ValueConsumer { })
    }

    companion object {
        const val EXTRA_TRACK_INFO = "track_info"

        @JvmStatic
        fun startActivity(context: Context, info: TrackInfo) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_TRACK_INFO, info)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
