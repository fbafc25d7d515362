package app.guide.screen

/** The video tab's view model, under the name the tab uses. */
typealias VideoViewModel = GuideInitializer

/** The video tab's result consumer, under the name the tab uses. */
typealias VideoResultConsumer = FragmentResultConsumer<Any>
