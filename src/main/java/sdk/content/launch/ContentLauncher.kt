package sdk.content.launch

import android.content.Context
import app.media.model2.ValueConsumer
import app.web.WebViewActivity

/** Opens a news article: the article page (WebViewActivity) under the name the news cards call. */
class ContentLauncher {
    companion object {
        fun startActivity(context: Context, title: String, url: String, mode: Int, onDone: ValueConsumer<Boolean>?) =
            WebViewActivity.startActivity(context, title, url, mode, onDone)
    }
}
