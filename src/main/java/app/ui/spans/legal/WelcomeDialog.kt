/*
 * A non-cancelable dialog that asks the user to agree to terms, showing a title, a terms text with
 * tappable links and a list of permission rows. onCreateView inflates the binding and wires the
 * two buttons. onActivityCreated then fills the shared view model and the list, so the binding
 * must exist before it runs. Agreeing sets RESULT_OK, stores the current time in two preference
 * stores, calls DefaultLauncher.flush and dismisses. Disagreeing logs an event, sets result -2 and
 * dismisses without storing anything.
 */
package app.ui.spans.legal

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.PreferenceStore
import app.common.adapter.BaseAdapter
import app.common.adapter.BaseViewHolder
import app.common.storage.PreferenceUtils
import app.core.di.AppComponentHolder
import app.common.util.ScreenUtils
import app.config.store.AppBootstrap
import app.logging.AppLogger
import app.util.ByteStringDecoder
import app.launch.intent2.DefaultLauncher
import app.text.StringDecoder
import app.ui.base.BaseDialog
import app.ui.spans.R
import app.ui.spans.databinding.PermissionItemBinding
import app.ui.spans.databinding.WelcomeDialogBinding
import kotlin.math.roundToInt

class WelcomeDialog : BaseDialog() {
    /**
     * The view model is scoped to the activity, so other fragments of the same activity asking for
     * LegalTextFormatter get this instance. NewInstanceFactory needs a no-argument constructor,
     * and lazy delays requireActivity until first use.
     */
    private val viewModel: LegalTextFormatter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LegalTextFormatter::class.java)
    }

    /**
     * Assigned in onCreateView and read in onActivityCreated, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeDialogBinding.inflate(
            inflater,
            container,
            false
        )

        binding.btnAgree.setOnClickListener {
            setResult(Activity.RESULT_OK)
            // Inside with, this is one timestamp, so both stores receive the identical value.
            with(System.currentTimeMillis()) {
                PreferenceStore.getInstance().setStoredTime(this)
                PreferenceUtils.putLong(StringDecoder.decode(byteArrayOf(), 111), this)
            }
            // The time is stored and the launcher flushed before the dialog dismisses itself.
            DefaultLauncher.flush()
            dismissAllowingStateLoss()
        }
        binding.btnDisagree.setOnClickListener {
            AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 180), mapOf(
                StringDecoder.decode(byteArrayOf(), 109) to ByteStringDecoder.decode(byteArrayOf(), 53)
            ))

            // This result differs from RESULT_OK, so a caller can tell refusal from agreement.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AppLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), 143),
            mapOf(ByteStringDecoder.decode(byteArrayOf(), 36) to StringDecoder.decode(byteArrayOf(), 47))
        )

        // The view model is assigned before title and termsText are set, so the layout expressions
        // read from this same instance.
        binding.viewModel = this.viewModel

        with(viewModel) {
            title.value = StringDecoder.decode(byteArrayOf(), 201) + AppBootstrap.appName

            val app = AppComponentHolder.baseAppComponent.application()
            // getText returns a CharSequence rather than a String, so any styling in the resource
            // reaches formatTermsText.
            val termsText = app.getText(R.string.open_welcome_continue_hint2)

            val formattedText = formatTermsText(termsText)

            // 设置格式化后的文本
            this.termsText.value = formattedText
            binding.tvTerms.apply {
                // Without LinkMovementMethod, clickable spans in the terms text would be drawn but
                // would not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Each permission string is matched against three decoded values, each giving its own
            // icon, name and description, and the raw string is kept in the spec.
            val permissions = arrayOf<String>().map {
                val application = AppComponentHolder.baseAppComponent.application()
                when(it) {
                    StringDecoder.decode(byteArrayOf(), 239) -> LegalLinkSpec(
                        R.drawable.open__icon_sheb,
                        application.getString(R.string.open_perm_name_shebei),
                        application.getString(
                            R.string.open_perm_desc_shebei
                        ),
                        it
                    )
                    ByteStringDecoder.decode(byteArrayOf(), 212) -> LegalLinkSpec(
                        R.drawable.open__icon_cunchu,
                        application.getString(R.string.open_perm_name_cunchu),
                        application.getString(
                            R.string.open_perm_desc_cunchu
                        ),
                        it
                    )
                    ByteStringDecoder.decode(byteArrayOf(), 246) -> LegalLinkSpec(
                        R.drawable.open__icon_map,
                        application.getString(R.string.open_perm_name_weizhi),
                        application.getString(
                            R.string.open_perm_desc_weizhi
                        ),
                        it
                    )
                    else -> LegalLinkSpec(0, "", "", it)
                }

            }

            binding.recyclerView.apply {
                // The list is vertical and not reversed.
                layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = PermissionAdapter(
                    requireContext(),
                    permissions.toMutableList()
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
    }

    override fun getDialogWidth(): Int {
        // The width is 80% of the screen, rounded; for example 1080 gives 864 and 1081 gives
        // 864.8, which rounds to 865.
        return (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()
    }

    /**
     * This is left empty because the buttons set the result before they dismiss.
     */
    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    class PermissionAdapter(context: Context, data: MutableList<LegalLinkSpec>)
        : BaseAdapter<PermissionViewHolder, LegalLinkSpec>(context, data) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return PermissionViewHolder(
                PermissionItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // If getItem returns null, the holder is not rebound and keeps whatever it showed
            // before.
            getItem(position)?.let {
                holder.bindItem(it)
            }
        }
    }

    class PermissionViewHolder(binding: PermissionItemBinding) : BaseViewHolder(binding) {
        override fun bind(item: Any?, position: Int) {
            // The cast throws for null or for any item that is not a LegalLinkSpec.
            bindItem(item as LegalLinkSpec)
        }

        /**
         * executePendingBindings applies the item at once, so the row holds its content when
         * RecyclerView measures it.
         */
        fun bindItem(item: LegalLinkSpec) {
            (this.binding as PermissionItemBinding).item = item
            (this.binding as PermissionItemBinding).executePendingBindings()
        }
    }

    companion object

}
