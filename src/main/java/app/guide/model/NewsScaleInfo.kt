package app.guide.model

/** The text-size entry that the finger guide points at; its id goes with the guide's click event. */
class NewsScaleInfo(val id: Long = 0L)
