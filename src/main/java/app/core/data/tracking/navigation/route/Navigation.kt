package app.core.data.tracking.navigation.route

/** The scene host's navigation: an [Entry] is a config rule that a screen factory opens a page for. */
object Navigation {
    typealias Entry = app.ads.config.RemoteConfig.PathRule
}
