package app.ui.base2

import androidx.lifecycle.MutableLiveData
import app.core.value.EmptyValue
import app.ui.base.BaseViewModel as CoreViewModel

/**
 * ViewModel基类
 */
abstract class BaseViewModel : CoreViewModel() {

    
    /** 请求结束UI事件 */
    val finishEvent = MutableLiveData<Boolean>()
    
    /** 页面跳转事件 */
    val navigationEvent = MutableLiveData<EmptyValue>()
    
}
