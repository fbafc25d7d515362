package app.network.state

/** The state of a screen's request; an error carries its message. */
sealed class RequestState

class RequestError(val message: String?) : RequestState()
