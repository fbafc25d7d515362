package base.events.model

/** The event that app.ui.content.sink.SinkConsumer takes; no file reads a member of it. */
class EventPayload
