/*
 * Installs a new ResponseInterceptor on each OkHttpClient builder it accepts; accepting the same
 * builder twice adds two interceptors.
 */
package app.network.interceptor2

import app.network.interceptor.ResponseInterceptor
import app.media.model2.ValueConsumer
import okhttp3.OkHttpClient

object InterceptorInstaller : ValueConsumer<OkHttpClient.Builder> {

    override fun accept(builder: OkHttpClient.Builder) {
        builder.addInterceptor(ResponseInterceptor())
    }

}
