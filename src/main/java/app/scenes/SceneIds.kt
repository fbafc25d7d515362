package app.scenes

import app.R

/** Icons of the pop-up scenes that the Wi-Fi-off scene names, by name. */
object SceneIds {
    val news_tp_pop_wifi_disconnect = R.drawable.news_tp_pop_wifi_disconnect
}
