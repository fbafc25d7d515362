/*
 * Maps a progress percentage to a band index and to a random step size, and exposes six integer
 * ranges as items.
 */
package app.progress.tracker

class BandTable : StepMapper {
    override val items: List<IntRange> get() = listOf(
        400..600,
        300..400,
        200..300,
        100..200,
        30..50,
        10..25
    )

    override fun toStepIndexFloor(progress: Float): Int = when {
        // Both ends of each range are inclusive, so the earlier branch wins at a boundary: 40f
        // gives 0 and 50f gives 1. Negative values fall through to 5.
        progress in 0f..40f -> 0
        progress in 40f..50f -> 1
        progress in 50f..60f -> 2
        progress in 60f..70f -> 3
        progress in 70f..80f -> 4
        progress >= 80f -> when {
            progress < 90f -> 5
            progress == 90f -> 5
            else -> 5
        }

        else -> 5
    }

    /**
     * Steps shrink as progress rises: 45f picks from 3 to 7, while values above 90 or below 0 give
     * 1.
     */
    override fun toStepIndex(progress: Float): Int = when {
        progress in 0f..40f -> (7..15).random()
        progress in 40f..50f -> (3..7).random()
        progress in 50f..60f -> (2..5).random()
        progress in 60f..70f -> (2..3).random()
        progress in 70f..80f -> 2
        progress in 80f..90f -> (1..2).random()
        else -> 1
    }
}
