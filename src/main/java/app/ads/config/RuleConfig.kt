package app.ads.config

/** The ad config's jump rules (the ads' console page shows them). */
class RuleConfig {
    var jumpRules: List<RemoteConfig.PathRule>? = null
}
