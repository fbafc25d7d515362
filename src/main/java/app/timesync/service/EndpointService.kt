package app.timesync.service

/** The service bound to the endpoint: ServiceBootstrap holds it as its request plugin. */
typealias EndpointService = app.view.tag.request.RequestTagPlugin
