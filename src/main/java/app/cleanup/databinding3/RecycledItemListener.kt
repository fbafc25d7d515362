package app.cleanup.databinding3

/** The listener that NewsAdBinding2 gives the list it makes; no file says what it listens to, so it only holds that observer. */
internal class RecycledItemListener(val observer: NewsAdBinding2<*>)
