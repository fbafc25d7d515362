package app.timesync.registration

import app.timesync.endpoint.EndpointConfig

/** The registration of the app at the services' endpoint under its (hidden) name. */
class EndpointRegistration(val endpoint: EndpointConfig, val name: String)
