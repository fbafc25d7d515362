package app.feed.cards

/** The card base that ToolCard extends: ShowcaseCard, the open card that is shown while its remote tab and the block rules allow. */
typealias ConditionalTile = ShowcaseCard
