package app.ui.tools.feature.cleaner.dust.main.module.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base2.BaseViewModel

/** The speaker-dust screen's state: the chosen mode (0 or 1), which the two mode buttons set. */
class DustViewModel : BaseViewModel() {

    val lottieIntro = lazy { MutableLiveData(0) }
}
