package app.base.fragment

// Names under which the lottery wheel (and the scratch page, by import alias) uses this package's types.

typealias BaseViewModel = ViewModelBase

/** A message to show (the view model's [ViewModelBase.stateHolder] carries it). */
typealias MessageEvent = ErrorState
