package ads.loader.view.ad.callback

/** The plaque page's ad listener, under the name that the sheet factory gives it. */
typealias AdListener = app.adkit.banner.state.listener.BannerStateListener
