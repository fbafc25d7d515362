package app.base.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The page index that the screens of one activity share, reached from one of its fragments
 * (WallPaperFragment sets it when it hands the screen back).
 */
class AnimationHost(private val fragment: Fragment) {

    fun setCurrentIndex(index: Int) {
        ViewModelProvider(fragment.requireActivity())[PageIndex::class.java].currentIndex.value = index
    }

    /** The activity-scoped holder of the index. */
    class PageIndex : ViewModel() {
        val currentIndex = MutableLiveData<Int>()
    }
}
