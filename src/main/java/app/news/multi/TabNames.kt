package app.news.multi

/** The names the tabbed news screen gives its view model and factory. */
typealias TabViewModel = NewsMultiViewModel

typealias TabViewModelFactory = MultiUserViewModelFactory
