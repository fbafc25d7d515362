package app.weather.common.core.ui.event

/** An event on a list item (ItemAcceptHandler takes and ignores it). */
class ItemEvent
