/*
 * Formats a pair as first=second; a null side prints as null.
 */
package app.api.interceptor

object PairFormatter : (Pair<String?, String?>) -> String {
    override fun invoke(pair: Pair<String?, String?>): String {
        return "${pair.first}=${pair.second}"
    }


}
