package app.timesync.client

import app.timesync.endpoint.EndpointConfig

/** The client bound to the services' endpoint under its (hidden) name. */
class EndpointClient(val endpoint: EndpointConfig, val name: String)
