package app.ads.config

/** The items of a [MessageGroup] are the config's messages. */
typealias AnimationHost = Message2
