/*
 * Fetches the background image configuration on an IO coroutine as soon as the view model is
 * created, and publishes it through resultLiveData. When the config has images, it logs the first
 * one and derives an ordered list of distinct type names into typeNames. With an empty or null
 * image list, typeNames is never set.
 */
package app.camera.result2

import app.base.fragment.ViewModelBase
import app.cache.storage.StoreAccess
import app.config.api.ImageInfo
import app.config.api.ImgConfig
import lib.scope.CountdownScope
import app.text.StringDecoder
import app.image.repository.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers

class ChangeBgMainViewModel: ViewModelBase() {
    private val repository by lazy {
        ImageNetDataRepository()
    }
    val resultLiveData = CountdownScope<ImgConfig?>()
    val typeNames = CountdownScope<List<String>?>()

    init {
        loadData()
    }

    fun loadData() {
        //直接获取背景图片数据配置信息，利用viewModel的协程作用域处理IO线程控制
        launch(Dispatchers.IO) {
            val config = repository.getImageDataFromNet()
            resultLiveData.setValue(config)
            if (!config.images.isNullOrEmpty()) {
                val imageCache = config.images.first()
                // The first image entry is appended after a decoded prefix, and the combined text
                // is written to the store's log.
                val imageCachePut = StringDecoder.decode(byteArrayOf(),10) + imageCache
                StoreAccess.getStore().log(imageCachePut)
                publishTypes(config)
            }
        }
    }

    fun publishTypes(config: ImgConfig) {
        val types: MutableList<String> = mutableListOf()
        //按 type 去重，再按 typeSort 的数值排序，得到类型名称列表
        fun List<ImageInfo>.uniqueBy(selector: (ImageInfo) -> String): List<ImageInfo> {
            val seen = mutableSetOf<String>()
            val result = mutableListOf<ImageInfo>()
            for (element in this) {
                val key = selector(element)
                if (seen.add(key)) {
                    result.add(element)
                }
            }
            return result
        }
        // Keeps only the first image seen for each type, and a null type counts as empty text. For
        // example, types A, B, A with typeSort 2, 1, 3 keep A(2) and B(1).
        val uniqueImages = config.images.orEmpty().uniqueBy { it.type.orEmpty() }
        // Sorting by the kept typeSort values gives [B, A]. Each kept typeSort must be non-null
        // integer text, or the sort throws.
        uniqueImages.sortedWith(compareBy { it.typeSort!!.toInt() }).forEach { types.add(it.type.orEmpty()) }
        this.typeNames.setValue(types)
    }
}
