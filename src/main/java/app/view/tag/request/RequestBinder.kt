package app.view.tag.request

import app.net.api.request.CartoonResult
import app.net.response.ApiResponse
import com.google.gson.reflect.TypeToken

/** The answer type of the cartoon request that [RequestTagPlugin] sends. */
class RequestBinder(plugin: RequestTagPlugin) : TypeToken<ApiResponse<CartoonResult>>()
