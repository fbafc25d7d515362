package app.tools.launch

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a phone tool by its number: the tool's screen is the ARouter route on its class, shown over
 * the calling activity's content.
 */
class ToolLauncher private constructor() {

    fun launch(context: Context, tool: Int) {
        val path = ROUTES[tool] ?: throw IllegalArgumentException("unknown tool $tool")
        val target = ARouter.getInstance().build(path).navigation(context)
        if (target is Fragment && context is FragmentActivity) {
            context.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, target)
                .addToBackStack(path)
                .commit()
        }
    }

    companion object {
        /** The tools' numbers and the @Route paths on their screens. */
        val ROUTES = mapOf(
            30 to "/new_tools/dust",
            31 to "/new_tools/notify/content",
            34 to "/new_tools/audio",
        )

        private val lazyInstance = lazy { ToolLauncher() }

        @JvmStatic
        fun getInstance(): ToolLauncher = lazyInstance.value
    }
}
