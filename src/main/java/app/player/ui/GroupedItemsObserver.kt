/*
 * Turns a wallpaper config into the flat item list for one type tab. onChanged hands each config
 * to computeGroupedTypeSelection, which groups images by type and sorts the chosen group with
 * SecondKeyComparator. Each image is wrapped as an ExtendedUserProfile sized for a two-column
 * grid, and an IntPair of the same size is inserted after every fourth image. The list then
 * replaces the view model's imageList.
 */
package app.player.ui

import androidx.lifecycle.Observer
import app.ads.config.AdConfig
import app.cache.storage.StoreAccess
import app.changebg.ui.IntPair
import app.common.ext.pxToDp
import app.config.api.ImageItem
import app.config.api.WallConfig
import app.media.model.ExtendedUserProfile
import app.wallpaper.viewmodel.MediaListViewModel
import app.wallpaper.viewmodel.SecondKeyComparator
import kotlin.math.abs

class GroupedItemsObserver<T>(
    private val host: WallpaperTabFragment,
    private val typeKey: String) : Observer<WallConfig?> {

    override fun onChanged(model: WallConfig?) {
        // model!! throws if a null config is observed; the host's fragmentViewModel is read on
        // each change, not captured when the observer is built.
        computeGroupedTypeSelection(model!!, host.fragmentViewModel, typeKey)
    }

    companion object {
        fun computeGroupedTypeSelection(T: WallConfig, wallpaperViewModel: MediaListViewModel, typeKey: String) {
            val itemsList = mutableListOf<Any?>()
            // 将壁纸按照 type 分组
            val groupedImages: Map<String, List<ImageItem>> = (if (T != null) T.images else null)!!.groupBy { it.type.orEmpty() }
            // Two columns share the screen width minus the converted 30f. If the conversion gives
            // 30 on a 1080-wide screen, padding is 1050, each image is 525 wide and 525*16/9 = 933
            // tall after integer division.
            val padding: Int = AdConfig.screenWidth - (30f.pxToDp())
            val halfPadding: Int = padding / 2
            val imageWidth = halfPadding
            val imageHeight = (imageWidth * 16 / 9)
            StoreAccess.store.logEvent(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 104)
                        + abs(AdConfig.screenWidth)
                        + ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 56) + imageWidth
            )
            StoreAccess.store.logEvent(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 185) + typeKey
            )
            val listWrapper = groupedImages[typeKey]
            // A type missing from the config yields an empty list, so imageList is still replaced,
            // just with no items.
            val imagesList = listWrapper ?: mutableListOf()
            val sortedList = imagesList.sortedWith(SecondKeyComparator())
            var index = 0
            var groupCount = 0
            while (index < sortedList.size) {
                val imageRecord = sortedList[index]
                val linkUrl = imageRecord.linkUrl
                val heading = imageRecord.name.orEmpty()
                val previewUrl = imageRecord.previewResourceUrl

                // useCount is formatted through a StringBuilder-based helper; the last argument is
                // false for every image.
                itemsList.add(
                    ExtendedUserProfile(
                        linkUrl,
                        heading,
                        previewUrl,
                        imageRecord.contentType,
                        imageRecord.resourceUrl,
                        imageRecord.description,
                        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(
                            byteArrayOf(), 233, StringBuilder().append(imageRecord.useCount)
                        ),
                        imageRecord.likeCount.orEmpty(),
                        imageWidth,
                        imageHeight,
                        false
                    )
                )
                // 每 4 项后插入一个同尺寸的附加条目
                groupCount++
                if (groupCount == 4) {
                    // With 9 images the list is 4 images, IntPair, 4 images, IntPair, 1 image; an
                    // incomplete last group gets no IntPair.
                    itemsList.add(IntPair(imageWidth, imageHeight))
                    groupCount = 0
                }
                index++
            }
            wallpaperViewModel.imageList.setOrPostValue(itemsList)
        }
    }
}
