package core.app.change.common.viewmodel

import app.base.fragment.ViewModelBase
import app.config.api.ImgConfig
import app.image.repository.ImageNetDataRepository
import app.network.state.RequestError
import app.network.state.RequestState
import kotlinx.coroutines.Dispatchers
import lib.scope.CountdownScope

/** The background editor's templates: [loadData] fetches them (imgCfg/v1) into [imageList]; a failed fetch is a [RequestError] in [loadState]. */
class EditViewModel : ViewModelBase() {
    private val repository by lazy { ImageNetDataRepository() }
    val imageList = CountdownScope<ImgConfig>()
    val loadState = CountdownScope<RequestState>()

    fun loadData() {
        launch(Dispatchers.IO) {
            try {
                imageList.setValue(repository.getImageDataFromNet())
            } catch (e: Exception) {
                loadState.setValue(RequestError(e.message))
            }
        }
    }
}
