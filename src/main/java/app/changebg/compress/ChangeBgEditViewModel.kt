/*
 * Holds LiveData state for a background-change edit screen: segmentation result, error text,
 * title, image and saved paths, and bitmap.
 */
package app.changebg.compress

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.fragment.ViewModelBase
import app.media.model.PhotoThumbnail
import lib.common.model.ResultWrapper

open class ChangeBgEditViewModel : ViewModelBase() {
    val segmentResult = MutableLiveData<ResultWrapper<PhotoThumbnail>>()
    /**
     * SegmentPortraitPicJob writes here with postValue, so updates may come from a background
     * thread.
     */
    val errorMessage = MutableLiveData<String>()
    var title = MutableLiveData<String>()
    var imagePath = MutableLiveData<String>()
    var savedPath = MutableLiveData<String>()
    var bitmap = MutableLiveData<Bitmap>()
}
