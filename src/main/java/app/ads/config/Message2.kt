/*
 * A Serializable message entry that Gson fills from JSON, with every field private except msgType,
 * which is the only one readable outside the class. The string fields default to "", while
 * loadingMsg and finishMsg stay null when their keys are absent.
 */
package app.ads.config

import java.io.Serializable
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName as JsonFieldName

class Message2 : Serializable {
    @JsonFieldName("msgId")
    private var msgId: String = ""

    @JsonFieldName("msgType")
    val msgType: String = ""

    @JsonFieldName("icon1")
    private var icon1: String = ""

    @JsonFieldName("text1")
    private var text1: String = ""

    @JsonFieldName("icon2")
    private var icon2: String = ""

    @JsonFieldName("text2")
    private var text2: String = ""

    @JsonFieldName("btnText")
    private var btnText: String = ""

    @JsonFieldName("loadingMsg")
    private var loadingMsg: String? = null

    /**
     * The property is bound to the JSON key "finshMsg", which must match the payload exactly.
     */
    @JsonFieldName("finshMsg")
    private var finishMsg: String? = null

    @JsonFieldName("per")
    private var perConfig: String = StringDecoder.decode(byteArrayOf(126), 78)

}
