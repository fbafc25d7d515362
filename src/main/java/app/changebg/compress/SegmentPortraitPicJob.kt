/*
 * Sends one picture path to the ServiceBootstrap service and parses the JSON reply into an
 * ApiResponse whose type ResultBinder supplies. A reply that is not valid JSON becomes a
 * NetworkException with the raw text and parser message. Otherwise the result's image is posted to
 * the view model.
 */
package app.changebg.compress

import app.timesync.ServiceBootstrap
import app.view.tag.result.ResultBinder
import app.view.tag.result.params.ImageParams
import app.view.tag.result.params.ResultParams
import app.net.response.ApiResponse
import app.net.error.NetworkException
import com.google.gson.JsonSyntaxException

class SegmentPortraitPicJob(
    private val viewModel: ChangeBgEditViewModel,
    private val picPath: String
) {

    fun run() {
        val serviceBootstrap = ServiceBootstrap.instance
        // init must run before service is read, because a null service throws at the !! below.
        serviceBootstrap.init()
        val imageParams = ImageParams()
        imageParams.setImage(picPath)
        val handle = serviceBootstrap.service!!
        // Declared outside the try so the catch block can put the raw reply into the error.
        var json = ""
        val response = try {
            val type = ResultBinder(handle).type
            json = handle.execute(
                imageParams,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 143)
            )
            handle.gson.fromJson<ApiResponse<*>>(json, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOoOO000(byteArrayOf(), 233, builder, json)
            throw NetworkException(
                builder
                    .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 164))
                    .append(e.message)
                    .toString()
            )
        }
        // Throws ClassCastException if data is not a ResultParams.
        val result = response.data as ResultParams
        viewModel.errorMessage.postValue(result.getImage())
    }
}
