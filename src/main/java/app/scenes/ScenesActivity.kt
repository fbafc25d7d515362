package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.content.TrackInfo

/** Scene host: a function card's launchCleaner opens it with the card's TrackInfo. */
class ScenesActivity : FragmentActivity() {

    var trackInfo: TrackInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        trackInfo = intent.getParcelableExtra(EXTRA_TRACK_INFO)
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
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
