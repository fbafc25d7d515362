package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`; not part of the test suite): starts
 * the manifest's launcher activity as its host does, follows it to the home screen, prints which
 * activity is up and its view tree, and saves a picture of the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcherClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        println("launcher: ${launcherClass.name}")
        val controller = Robolectric.buildActivity(launcherClass, launch)
        val launcher = try {
            controller.setup().get()
        } catch (e: Throwable) {
            // The launcher's layout is bound through a mapper that matches a hidden (empty) tag.
            println("launcher's own view failed: $e")
            controller.get()
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        var next: Intent? = shadowOf(launcher).nextStartedActivity
        if (next == null) {
            launcher.javaClass.getMethod("showSplashAd").invoke(launcher)
            next = shadowOf(launcher).nextStartedActivity
        }
        val homeClass = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        val home = Robolectric.buildActivity(homeClass, next).setup().get()
        println("activity up: ${home.javaClass.name}")
        val root = home.window.decorView
        printTree(root, 0)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${png.absolutePath}")
    }

    private fun printTree(view: View, depth: Int) {
        val id = if (view.id > 0) try { " #" + view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" } else ""
        val text = if (view is TextView) " \"${view.text}\"" else ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }
}
