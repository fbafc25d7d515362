package app.login.session

import android.content.Context
import androidx.fragment.app.Fragment
import app.share.dialog.ShareEventConsumer

/** Shares a saved picture from [fragment]'s screen: [share] hands its path on as the given option. */
class ShareHelper(val context: Context, val fragment: Fragment) {
    fun share(option: Int, path: String) = ShareEventConsumer<String>(option, this).accept(path)
}
