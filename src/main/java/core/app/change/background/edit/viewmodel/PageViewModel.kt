package core.app.change.background.edit.viewmodel

import app.changebg.compress.ChangeBgEditViewModel
import app.config.api.ImgConfig
import lib.scope.CountdownScope

/**
 * The background editor's page: the cut-out's view model (the picked photo's path, its compressed
 * picture, the cut-out) under the names the editor reads, with the template types as tabs, the
 * selected tab and the selected template.
 */
class PageViewModel : ChangeBgEditViewModel() {
    /** The page's title. */
    val themeName get() = title

    /** The compressed photo, which goes on to the cut-out. */
    val saveState get() = segmentResult

    /** The cut-out that the server sends back. */
    val message get() = errorMessage

    /** The template types, in the order the list holds them. */
    val backgrounds = CountdownScope<List<String?>>()
    val currentIndex = CountdownScope<Int>()
    val selectedPath = CountdownScope<String?>()
    val selectedName = CountdownScope<String?>()

    /** Names each template type once, in the order of its first template. */
    fun update(config: ImgConfig) {
        backgrounds.setValue(config.images.orEmpty().map { it.type }.distinct())
    }
}
