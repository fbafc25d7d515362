/*
 * Network model with mutable fields. In hashCode, a null value or name contributes 0.
 */
package app.network.model2

class Item {

    var value: String? = null

    var version: Int = 0

    var name: String? = null

    override fun hashCode(): Int {
        var result = version
        result = 31 * result + value.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
