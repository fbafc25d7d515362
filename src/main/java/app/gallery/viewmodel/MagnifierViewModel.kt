package app.gallery.viewmodel

import app.ui.base2.BaseViewModel

/** The magnifier's view model: the screen keeps its camera state itself, so it holds nothing. */
class MagnifierViewModel : BaseViewModel()
