/*
 * CoolDownViewModel is built through ViewModelFactory in a bare ViewModelStore, and its starting
 * temperature must lie within 24 to 48. Each step's action is run in order, and the temperature is
 * recorded after each one. The recorded values must be 95, 90 and 85 percent of the start,
 * truncated toward zero.
 */
package app.cooldown

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import app.cooldown.ui.task.CoolDownViewModel
import app.cooldown.ui.task.ViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoolDownViewModelTest {

    @Test
    fun theCoolingStepsLowerTheTemperatureStepByStep() = runBlocking {
        val vm = ViewModelProvider(ViewModelStore(), ViewModelFactory()).get(CoolDownViewModel::class.java)
        val start = vm.temperature.value!!
        assertTrue(start in 24..48)

        val steps = vm.getTaskData().entries!!
        // Each action must return true; running them in sequence means the value read after step k
        // reflects steps up to k.
        val seen = steps.map { assertTrue(it.action()); vm.temperature.value!! }

        // For example, a start of 48 gives 45, 43 and 40 (45.6, 43.2 and 40.8 truncated).
        assertEquals(listOf((start * 0.95f).toInt(), (start * 0.9f).toInt(), (start * 0.85f).toInt()), seen)
    }
}
