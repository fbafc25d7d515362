package app.platform.sdk.dp.core.constants

import app.dynamic.config.ServiceHolder
import app.dynamic.model.AdCodeConfig

/** The content SDK's constants as the DP start reads them: the code config in force is ServiceHolder's. */
object ApiConstants {

    @JvmStatic
    val activeConfig: AdCodeConfig
        get() = ServiceHolder.getInstance().adCodeConfig
}
