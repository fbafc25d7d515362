package app.func.data

import java.io.Serializable

data class Key(
    @JvmField var id: Long? = 0L,
    @JvmField var index: Int? = -1
):Serializable {
    // Equality only compares the runtime class; the field values are not compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return javaClass == other?.javaClass
    }
}
