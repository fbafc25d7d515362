package app.view.tag.request

import app.net.response.ApiResponse
import app.view.tag.request.model.NewsAdBinding
import com.google.gson.reflect.TypeToken

/** The answer type of the gender-swap request that [RequestTagPlugin] sends. */
class RequestAdapter(plugin: RequestTagPlugin) : TypeToken<ApiResponse<NewsAdBinding>>()
