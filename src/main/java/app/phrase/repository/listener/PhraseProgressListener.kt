package app.phrase.repository.listener

import app.lottery.dialog.FontSize

/** Follows an answered idiom: the gold it earns against the day's rest ([onUpdate]), then its end. */
interface PhraseProgressListener {
    fun onUpdate(progress: Float, count: Int, size: FontSize)

    fun onFinish(progress: Float)
}
