/*
 * Builds the display items for one image type from an ImgConfig and posts them to results. Images
 * are grouped by type, and the requested group is sorted by imgSort as an integer. Each image
 * becomes a UserProfile that carries a cell size for a two-column grid with a 3:4 ratio. A type
 * with no matching images posts an empty list.
 */
package app.camera.result2

import app.base.fragment.ViewModelBase
import app.common.util.dp2px as dp
import app.config.api.ImageInfo
import app.config.api.ImgConfig
import app.media.model.UserProfile
import app.cache.storage.StoreAccess as StoreMap
import app.ads.config.AdConfig
import androidx.lifecycle.MutableLiveData
import kotlin.math.abs

class ItemGroupLoader : ViewModelBase() {

    val results: MutableLiveData<List<UserProfile>> = MutableLiveData<List<UserProfile>>()

    fun buildItemsForType(templateConfig: ImgConfig, type: String?) {
        val list = ArrayList<UserProfile>()
        val groupedByType = templateConfig.images.orEmpty().groupBy { it.type }

        //两列布局，宽高比 3:4
        val totalWidth = (AdConfig.screenWidth() - dp(30f)) / 2
        // Height is width times 4/3; for example, a cell width of 495 gives a height of 660.
        val totalHeight = totalWidth * 4 / 3

        StoreMap.getStore().log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 127) + abs(AdConfig.screenWidth()) + ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 244) + totalWidth)

        // The ? chains skip the loop when the type has no group.
        groupedByType[type]?.sortedWith(IndexComparator())?.forEach {
            list.add(UserProfile(it.typeSort.orEmpty(), it.imgSort.orEmpty(), it.url.orEmpty(), it.name.orEmpty(), o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(byteArrayOf(), 91, StringBuilder().append(it.imgUseCount)), it.imgLikeCount.orEmpty(), totalWidth, totalHeight))
        }

        results.postValue(list)//返回输出结果
    }

    class IndexComparator : Comparator<ImageInfo> {
        /**
         * Each imgSort must be an integer string. A blank or non-numeric value throws
         * NumberFormatException, which stops the whole build.
         */
        override fun compare(info0: ImageInfo, info1: ImageInfo): Int = kotlin.comparisons.compareValues(info0.imgSort.orEmpty().toInt(), info1.imgSort.orEmpty().toInt())
    }
}
