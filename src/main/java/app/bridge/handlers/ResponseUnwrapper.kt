package app.bridge.handlers

import app.weather.city.ip.model.remote.dto.JsonEnvelope
import app.weather.city.ip.model.remote.dto.ResponseData
import io.reactivex.rxjava3.functions.Function

// Passes the result on only when both the envelope and the result report "ok".
object ResponseUnwrapper : Function<JsonEnvelope, ResponseData> {
    override fun apply(envelope: JsonEnvelope): ResponseData {
        if (envelope.status == "ok" && envelope.data?.result?.status == "ok") {
            // Cannot throw: the check above already proved data and result are non-null.
            return (envelope.data!!.result)
        } else {
            // A missing or non-"ok" status throws with no message.
            throw RuntimeException()
        }
    }
}
