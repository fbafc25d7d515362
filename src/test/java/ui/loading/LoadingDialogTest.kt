package ui.loading

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun showsItsMessageOnlyWhenItHasOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.show()
        val text = dialog.findViewById<TextView>(app.R.id.loading_text_tv)
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, text.visibility)

        dialog.setMessage("Scanning")

        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("Scanning", text.text.toString())
    }
}
