/*
 * Checks that WeightedPicker maps a drawn number onto consecutive weight ranges, using a Random
 * that returns a fixed number on every call.
 */
package app.lottery

import app.config.store.WeightedPicker
import app.config.store.WeightedPicker.WeightedItem
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Test

class WeightedPickerTest {

    // Always draws the same number below the bound
    private class Fixed(val n: Int) : Random() {
        override fun nextBits(bitCount: Int) = n
        /**
         * check fails the test if the picker asks for a bound at or below n; the draws here go up
         * to 99, so every call needs a bound above 99.
         */
        override fun nextInt(until: Int) = n.also { check(it < until) }
    }

    @Test
    fun eachWheelPrizeTakesAShareOfDrawsAsLargeAsItsWeight() {
        val wheel = WeightedPicker<IntRange>().apply {
            add(WeightedItem(IntRange(20, 50)), 60)
            add(WeightedItem(IntRange(60, 70)), 15)
            add(WeightedItem(IntRange(150, 200)), 25)
        }
        // With weights 60, 15 and 25, draws 0 to 59 land on the first item, 60 to 74 on the second
        // and 75 to 99 on the third.
        val picked = listOf(0, 59, 60, 74, 75, 99).map { wheel.pickValue(Fixed(it)) }
        assertEquals(listOf(60, 60, 15, 15, 25, 25), picked.map { it.weight })
        assertEquals(IntRange(150, 200), picked.last().value)
    }
}
