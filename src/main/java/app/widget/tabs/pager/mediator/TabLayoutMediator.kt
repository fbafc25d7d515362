package app.widget.tabs.pager.mediator

/** The tab pages' mediator under the name TabPagesObserver imports: Material's TabLayoutMediator. */
typealias TabLayoutMediator = com.google.android.material.tabs.TabLayoutMediator
