package app.view.tag.request

import app.timesync.endpoint.EndpointConfig

/** The request side bound to the services' endpoint under its (hidden) name. */
class RequestTagPlugin(val endpoint: EndpointConfig, val name: String)
