package app.net.api

import app.net.api.request.AgeResult
import app.net.response.ApiResponse
import app.view.tag.request.RequestTagPlugin
import com.google.gson.reflect.TypeToken

/** The answer type of the age-change request. */
class AgeRequestBinder(plugin: RequestTagPlugin) : TypeToken<ApiResponse<AgeResult>>()
