package app.view.tag.result

import app.net.response.ApiResponse
import app.view.tag.request.RequestTagPlugin
import app.view.tag.result.params.ResultParams
import com.google.gson.reflect.TypeToken

/** The answer type of the portrait cut-out request. */
class ResultBinder(plugin: RequestTagPlugin) : TypeToken<ApiResponse<ResultParams>>()
