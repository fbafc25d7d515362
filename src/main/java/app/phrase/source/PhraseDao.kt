/*
 * Stores Metrics and tracks a current Tally, which may be absent.
 */
package app.phrase.source

import app.model.Metrics
import app.model.Tally

interface PhraseDao {
    fun get(): Metrics

    fun getCurrent(): Tally?

    fun post(bundle: Metrics)

    fun reset()

    fun updateCurrent(current: Tally)
}
