package app.view.tag.result

/** The result side of the services' endpoint. */
class ResultTagPlugin
