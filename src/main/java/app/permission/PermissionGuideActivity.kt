/*
 * Shows the permission guide layout and closes itself when its empty view is tapped; initData
 * loads nothing.
 */
package app.permission

import android.os.Bundle
import android.view.View
import com.data.base.activity.BaseActivity
import com.data.module.R
import app.network.sync.setDebouncedClickHandler

class PermissionGuideActivity : BaseActivity() {

    lateinit var emptyView: View

    override fun initData(savedInstanceState: Bundle?) {}

    override fun getLayoutId(): Int = R.layout.data_activity_permission_guide

    override fun initView() {
        emptyView = findViewById(R.id.permission_guide_empty_view)

        // emptyView must be assigned before the handler is attached, since reading an unset
        // lateinit property throws.
        setDebouncedClickHandler(emptyView) {
            finish()
        }
    }
}
