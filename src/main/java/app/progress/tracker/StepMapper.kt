/*
 * Contract for turning a float value into a step index over ranges.
 */
package app.progress.tracker

interface StepMapper {
    val items: List<IntRange>
    fun toStepIndex(value: Float): Int
    fun toStepIndexFloor(v: Float): Int
}
