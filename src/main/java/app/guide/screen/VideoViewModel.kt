package app.guide.screen

/** The video tab's view model, under the name the tab uses: the finger guide's host (its popup, its text-size entry). */
typealias VideoViewModel = app.guide.tasks.GuideDialogHolder

/** The video tab's result consumer, under the name the tab uses. */
typealias VideoResultConsumer = FragmentResultConsumer<Any>
