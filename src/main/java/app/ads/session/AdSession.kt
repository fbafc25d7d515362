package app.ads.session

import app.schema.registry.Descriptor

/**
 * A placement's ad session that AdLifecycleListener prepares, binds and unbinds: the ad layer's
 * [Descriptor] (its key is the placement), which the ad events carry (ads.nativecpu.feed.AdActionConsumer).
 */
typealias AdSession = Descriptor
