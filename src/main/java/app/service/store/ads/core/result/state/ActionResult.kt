package app.service.store.ads.core.result.state

/** A launch's outcome, as the pop-up host's steps hand it on: the ad layer's Role. */
typealias ActionResult = app.schema.registry.Role
