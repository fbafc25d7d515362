package app.ads.view

/** The ad screens' layouts, by name. */
object NewsAdBinding {
    val api_activity_ad = R.layout.api_activity_ad
}
