/*
 * Requests an age-changed version of an image and exposes the returned picture through
 * resultLiveData. changeAge launches on the IO dispatcher and initialises the service. It wraps
 * the age in a RequestParam inside a RequestBuilder tagged with the image path. It then executes
 * the request and parses the reply with AgeRequestBinder's type.
 */
package app.camera.result2

import app.base.fragment.ViewModelBase
import app.timesync.ServiceBootstrap
import app.net.api.AgeRequestBinder
import app.net.api.request.AgeResult
import app.net.api.request.RequestBuilder
import app.net.api.request.RequestParam
import app.net.response.ApiResponse
import app.net.error.NetworkException
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Type

class ResultViewModel : ViewModelBase() {

    /**
     * Observers get pictures from changeAge and also from CartoonPicCoroutine, which posts into
     * this same field.
     */
    val resultLiveData: MutableLiveData<String> = MutableLiveData<String>()

    //请求改变年龄后的图片
    fun changeAge(age: Long, imagePath: String) {

        // Running on Dispatchers.IO keeps the blocking network call off the main thread, which is
        // why results use postValue.
        launch(Dispatchers.IO) {
            val service = ServiceBootstrap.init()
            service.init()

            val builder: RequestBuilder = RequestBuilder()
            val requestParam = RequestParam()
            requestParam.setValue(age)
            builder.tag(imagePath)
            builder.method(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 102))
            // params takes an array, so the single parameter is wrapped in a list first.
            val list = arrayListOf(requestParam)
            builder.params(list.toTypedArray())

            // The !! throws NullPointerException if init() left no service.
            val api = service.service!!
            var result: String? = ""
            val response: ApiResponse<AgeResult> =
                try {
                    val token: Type =  AgeRequestBinder(api).type
                    result = api.execute(builder, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 176))
                    api.gson.fromJson(result, token)
                } catch (e: JsonSyntaxException) {
                    // Only a JSON parse failure becomes a NetworkException holding the raw reply
                    // text; failures inside execute propagate as they are.
                    val message = StringBuilder()
                    o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOoOO000(byteArrayOf(), 12, message, result)
                    throw NetworkException(message.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 20)).append(e.message).toString())
                }

            val data: AgeResult = response.data
            // If several posts happen before the main thread runs, LiveData delivers only the
            // latest value.
            resultLiveData.postValue(data.picture)
        }
    }

}
