/*
 * Sends a gender-swap request for one media id. It initialises the shared ServiceBootstrap, then
 * builds a tag body holding the gender, a decoded type and a single tag with that id. It executes
 * the body through the bootstrap's service and parses the JSON with the adapter's response type.
 * Invoking the object does all of this on the caller's thread, and the result reaches the view
 * model through postValue.
 */
package app.camera.result2

import app.net.response.ApiResponse
import app.net.error.NetworkException
import app.util.ByteStringDecoder
import app.text.StringDecoder
import app.textbuild.DecodedTextAppender
import app.timesync.ServiceBootstrap
import app.view.tag.request.RequestAdapter
import app.view.tag.request.model.NewsAdBinding
import app.view.tag.request.model.RequestTag
import app.view.tag.request.model.RequestTagBody
import com.google.gson.JsonSyntaxException

/**
 * 换性别
 */
class SwapGenderRequest(val viewModel: ResultViewModel, val mediaId: Long, val gender: String) {

    operator fun invoke() {
        val serviceBootstrap = ServiceBootstrap.instance
        // The service is read with a non-null assertion below, so init has to run before it.
        serviceBootstrap.init()
        val requestTagBody = RequestTagBody()
        val phase = RequestTag()
        phase.setId(mediaId)
        requestTagBody.setGender(gender)
        requestTagBody.setType(ByteStringDecoder.decode(byteArrayOf(),40))
        requestTagBody.setTags(arrayOf(phase))
        val client = serviceBootstrap.service!!
        val b = RequestAdapter(client)
        val type = b.getType()
        // The raw text is held outside the try, so a parse failure can quote it in the error
        // message.
        var json = ""
        val response: ApiResponse<NewsAdBinding>
        try {
            json = client.execute(
                requestTagBody, StringDecoder.decode(byteArrayOf(),141))
            response = client.gson.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            DecodedTextAppender.append(byteArrayOf(), 7, builder, json)
            val str = builder.append(StringDecoder.decode(byteArrayOf(),22)).append(e.message).toString()
            throw NetworkException(str)
        }
        val bo: NewsAdBinding = response.data
        viewModel.resultLiveData.postValue(bo.result)
    }
}
