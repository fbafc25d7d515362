package app.hotspot.api

import reactive.core.flow.call.ApiCall
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): ApiCall<ApiResponse<HotspotData>>
}
