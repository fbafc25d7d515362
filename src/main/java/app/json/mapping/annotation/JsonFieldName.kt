package app.json.mapping.annotation

/** The JSON name of a field: Gson's [com.google.gson.annotations.SerializedName]. */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
