package app.ui.card

/**
 * The row of the news feed's ad templates (app/news/ad/delegate) is a native ad's card: the
 * template's container and views are what [CardItem.children] is handed.
 */
typealias BaseHelper = CardItem
