/*
 * Fetches a cartoon-style picture for one image path and posts it to the given ResultViewModel's
 * resultLiveData. run() suspends, so it must be called from a coroutine. It initialises the
 * service, builds a CartoonRequest, executes it, parses the JSON reply with the type from
 * RequestBinder, and posts the picture field.
 */
package app.camera.result2

import app.timesync.ServiceBootstrap
import app.view.tag.request.RequestBinder
import app.net.api.request.CartoonRequest
import app.net.api.request.CartoonResult
import app.net.response.ApiResponse
import app.net.error.NetworkException
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class CartoonPicCoroutine(private val viewModel: ResultViewModel, private val imagePath: String) {

    suspend fun run() {
        val service = ServiceBootstrap.init()
        service.init()
        val requestParam = CartoonRequest()
        requestParam.setImagePath(imagePath)
        requestParam.setAction(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 245))
        // The !! throws NullPointerException if init() left no service instance.
        val api = service.service!!
        var result: String? = ""
        val response: ApiResponse<CartoonResult> =
            try {
                val token: Type =  RequestBinder(api).type
                result = api.execute(requestParam, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 106))
                api.gson.fromJson(result, token)
            } catch (e: JsonSyntaxException) {
                // Only a JSON parse failure is caught here and rethrown as NetworkException, with
                // the raw reply and the parser message in its text. Errors thrown by execute
                // propagate unchanged.
                val message = StringBuilder()
                o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO00oo0(byteArrayOf(), 15, message, result)
                throw NetworkException(message.append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 233)).append(e.message).toString())
            }

        val data: CartoonResult = response.data
        // postValue is used because run may be on a background thread.
        viewModel.resultLiveData.postValue(data.picture)
    }
}
