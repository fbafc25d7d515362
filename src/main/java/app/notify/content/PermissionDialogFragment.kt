package app.notify.content

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.mapper.LayoutIds
import app.binding.mapper.StringIds
import app.core.di.AppComponentHolder
import app.common.core.util.DisplayUtil
import app.common.dialog.BaseBindingDialog
import app.databinding.NewsImage3Binding
import app.util.BuilderDecoder
import app.util.text.codec.strings.TextDecoder
import app.text.StringDecoder

/**
 * 设置权限弹窗
 */
class PermissionDialogFragment: BaseBindingDialog() {

    override fun getDialogWidth() = DisplayUtil.screenWidth()

    override fun getGravity() = Gravity.BOTTOM

    override fun releaseResources() {
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<NewsImage3Binding>(inflater, LayoutIds.notify_dialog_permission, parent, false)

        this.binding = binding

        val messageView = binding.tvMessage
        val builder = BuilderDecoder.decodeToBuilder(byteArrayOf(), 66, messageView)

        val appName = AppComponentHolder.baseAppComponent
            .application().getString(StringIds.app_name)

        messageView.text = builder
            .append(appName)
            .append(TextDecoder.decode(byteArrayOf(), 86))
            .toString()

        binding.tvCancel.setOnClickListener(DismissClickListener(this))

        binding.tvConfirm.setOnClickListener(ResultDismissClickListener(this))

        return binding
    }

    lateinit var binding: NewsImage3Binding

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }

}
