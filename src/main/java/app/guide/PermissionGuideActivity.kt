package app.guide

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import app.guide2.GuideOverlay
import app.guide2.R
import app.common.ui.base.core.activity.AdHost
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 展示权限引导
 */
@Route(path = "/rp/main/guide")
class PermissionGuideActivity : AdHost() {

    /**
     * 高亮View
     */
    private var highlightView: View? = null

    /**
     * 引导逻辑
     */
    private val model by lazy {
        GuideOverlay()
    }

    override fun initData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window
        setContentView(R.layout.dialog_r_permission_guide)

        intent.getStringExtra(OOOO0o.oO00oOO0(byteArrayOf(), 142))!!

        val appName = resources.getText(R.string.app_name)
        (findViewById<View>(R.id.desc) as TextView).text =
            "${ByteStringDecoder.decode(byteArrayOf(), 173)}$appName${OOOO0o.oO00oOO0(
                byteArrayOf(),
                53
            )}"

        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }

        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        val openLayout = findViewById<LinearLayout>(R.id.open)
        if (!openLayout.isLaidOut || openLayout.isLayoutRequested) {
            openLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)

                    model.removeFromParent(highlightView)
                    highlightView = model.showAt(
                        rootLayout,
                        openLayout,
                        (Resources.getSystem().displayMetrics.density * -50f + 0.5f).toInt(),
                        (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt(),
                        100f
                    )
                }
            })
        } else {
            model.removeFromParent(highlightView)
            highlightView = model.showAt(
                rootLayout,
                openLayout,
                (Resources.getSystem().displayMetrics.density * -50f + 0.5f).toInt(),
                (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt(),
                100f
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        model.removeFromParent(highlightView)
        highlightView = null
    }
}
