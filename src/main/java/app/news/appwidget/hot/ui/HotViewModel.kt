/*
 * Adds nothing beyond BaseViewModel.
 */
package app.news.appwidget.hot.ui

import app.ui.base.BaseViewModel

class HotViewModel : BaseViewModel()
