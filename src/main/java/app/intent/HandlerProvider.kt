/*
 * Declares a source from which an IntentHandler is obtained.
 */
package app.intent

interface HandlerProvider {

    fun getHandler(): IntentHandler

}
