package app.clean.landing.onekey

/** The ad configuration of the one-key clean result page's ad row (a plain stand-in: ads are not rebuilt). */
object LandingAdConfig
