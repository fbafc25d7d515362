package app.cleanup.point

import androidx.lifecycle.MutableLiveData
import app.content.TextToken

/** The unmet items, as the page reads them (`menuList`). */
val PointViewModel.menuList: MutableLiveData<List<TextToken>> get() = menuListData

/** The page's view model, as its click listener reads it. */
fun PointFragment.getViewModel(): PointViewModel = createViewModel() as PointViewModel
