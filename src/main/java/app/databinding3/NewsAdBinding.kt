package app.databinding3

import app.R

/** The settings screens' preference XML, by name. */
object NewsAdBinding {
    val open_settings = R.xml.open_settings
    val open_settings_cs_more = R.xml.open_settings_cs_more
    val open_settings_news_more = R.xml.open_settings_news_more
}
