package app.config.store

import kotlin.random.Random

/**
 * Picks one of its items at random, each as often as its weight against the sum of all weights
 * (the lottery wheel's prize draw).
 */
class WeightedPicker<T> {

    class WeightedItem<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = ArrayList<WeightedItem<T>>()
    private var total = 0

    fun add(item: WeightedItem<T>, weight: Int) {
        item.weight = weight
        items.add(item)
        total += weight
    }

    fun pickValue(random: Random = Random.Default): WeightedItem<T> {
        var rest = random.nextInt(total)
        for (item in items) {
            rest -= item.weight
            if (rest < 0) return item
        }
        return items.last()
    }
}
