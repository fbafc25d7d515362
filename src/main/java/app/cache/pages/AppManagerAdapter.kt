/*
 * Lists cache entries in a RecyclerView, each row showing an icon, a title, a time label and a
 * file size, with a checkbox whose state is kept in the SettingsState view model's namedFlags map,
 * keyed by entry key, rather than in the rows. Checking a box or tapping a row changes that flag
 * and calls updateSelectedSize, which sums the sizes of the flagged entries into the view model's
 * totalSize and writes a formatted label into its query value. uninstallSelected walks the same
 * flags and starts one activity per flagged entry. updateItems swaps in a new set after dropping
 * zero-size entries.
 */
package app.cache.pages

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cache.R
import app.cache.entry2.AppInfoUtils
import app.cache.entry2.CacheEntry
import app.log3.DebugLog
import app.cache.settings.SettingsState
import app.context.AppContexts
import app.manager.AppManagerActivity
import app.text.build.DecodedStringBuilder
import app.util.ByteStringDecoder
import androidx.lifecycle.ViewModelProvider
import app.text.StringDecoder
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows map to entries through elementAt(position), so row order follows the set's iteration order.
 */
class AppManagerAdapter(
    var items: Set<CacheEntry>,
    val activity: Activity,
    var showDate: Boolean
) : RecyclerView.Adapter<AppManagerAdapter.AppViewHolder>() {

    var listener: OnItemCheckedListener? = null
    /**
     * Sum of getSize over every current item, set in init and updateItems; unlike
     * viewModel.totalSize it ignores the checkboxes.
     */
    var totalSize: BigDecimal = BigDecimal(0L)
    /**
     * The activity must be an AppManagerActivity or this cast throws; the view model is scoped to
     * that activity, so other components obtaining SettingsState from it see the same flags.
     */
    var viewModel: SettingsState = ViewModelProvider(activity as AppManagerActivity)[SettingsState::class.java]

    fun interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

    /**
     * Every initial entry starts unchecked, replacing any flag already stored under the same key.
     */
    init {
        items.forEach {
            viewModel.namedFlags[it.key] = false

            // For example, entries of 100 and 250 bytes give a totalSize of 350.
            totalSize = totalSize.add(BigDecimal(it.getSize()))
        }
        activity.packageManager
    }

    fun setCheckListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun uninstallSelected() {
        // Counts launched activities; the count decides between setting the loading state and
        // showing a toast.
        var isClicked = 0
        items.forEach {
            if (viewModel.namedFlags[it.key] == true) {
                val packageName = it.key
                val intent = Intent()
                intent.action = ByteStringDecoder.decode(byteArrayOf(), 255)
                // The intent data is a fixed prefix followed by the entry key used as a package
                // name.
                intent.data = Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 157) + packageName)
                ContextCompat.startActivity(activity, intent, null)
                isClicked++
            }
        }

        // Flags are left unchanged, so rows that were checked stay checked after this refresh.
        notifyDataSetChanged()
        if (isClicked > 0) {
            // The loading value is set only when at least one activity was started; with nothing
            // flagged, only the toast appears.
            viewModel.loading.value = true
        }
        if (isClicked == 0) {
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), 137), Toast.LENGTH_SHORT).show()
        }
    }

    fun updateSelectedSize() {
        // Resets to zero before summing, so flags on entries of 1000 and 24 bytes yield 1024
        // whatever the previous total was.
        viewModel.totalSize.value = BigDecimal(0L)

        items.forEach {
            if (viewModel.namedFlags[it.key] == true) {
                viewModel.totalSize.value =
                    viewModel.totalSize.value?.add(
                        BigDecimal(it.getSize())
                    )
            }
        }
        // The label is a fixed prefix plus the short formatted size, finished by appendDecoded.
        viewModel.query.value =
            viewModel.totalSize.value?.let {
                DecodedStringBuilder.appendDecoded(
                    byteArrayOf(), 78,
                    StringBuilder()
                        .append(ByteStringDecoder.decode(byteArrayOf(), 1))
                        .append(
                            Formatter.formatShortFileSize(
                                AppContexts.getAppContext(),
                                it.toLong()
                            )
                        )
                )
            }
    }

    fun updateItems(newItems: Set<CacheEntry>) {
        // The cast requires the caller to pass a mutable set, and pruning happens in place, so the
        // caller's set also loses its zero-size entries.
        val iterator = (newItems as MutableSet<CacheEntry>).iterator()
        while (iterator.hasNext()) {
            val model = iterator.next()
            if (model.getSize() == 0L) {
                iterator.remove()
            }
        }
        // Recomputed from the pruned set; flags for newly added keys are not reset here as they
        // are in init.
        totalSize = BigDecimal(0L)
        newItems.forEach {
            totalSize = totalSize.add(BigDecimal(it.getSize()))
        }

        items = newItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: AppViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.icon.setImageDrawable(items.elementAt(position).icon)
        holder.nameText.text = items.elementAt(position).title

        // 获取并设置应用的未使用天数
        val lastUsageTime: Long? = AppInfoUtils.getLastUsedTime(activity, items.elementAt(position).key)
        if (showDate) {
            // An expiresAt of 0 shows blank text; otherwise the date is formatted with
            // Locale.CHINA, and a result containing a given substring is replaced by fixed text.
            holder.timeText.text = if (items.elementAt(position).expiresAt == 0L) {
                ""
            } else {
                val simpleDateFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(),108), Locale.CHINA)
                val dateString = simpleDateFormat.format(Date(items.elementAt(position).expiresAt))
                if (dateString.contains(ByteStringDecoder.decode(byteArrayOf(),99))) {
                    StringDecoder.decode(byteArrayOf(),178)
                } else {
                    simpleDateFormat.format(Date(items.elementAt(position).expiresAt))
                }
            }
        } else {
            // Null, 0 and a negative duration (last use later than now) each get their own fixed
            // text.
            holder.timeText.text = if (lastUsageTime == null) {
                StringDecoder.decode(byteArrayOf(),209)
            } else {
                val duration = System.currentTimeMillis() - lastUsageTime
                when {
                    lastUsageTime == 0L -> {
                        ByteStringDecoder.decode(byteArrayOf(),156)
                    }
                    duration >= 0 -> {
                        // Integer division: 20 hours gives days 0, months 0 and hours under 24; 3
                        // days gives the day text with 3; 50 days gives months 1. The Int product
                        // 86,400,000 fits and is widened to Long when dividing.
                        val days = duration / (1000 * 60 * 60 * 24)
                        val months = (days / 30).toInt()
                        val hours = duration / (1000 * 60 * 60)

                        when {
                            months == 0 -> {
                                if (hours.toInt() < 24) {
                                    ByteStringDecoder.decode(byteArrayOf(),108)
                                } else {
                                    DecodedStringBuilder.completeDecoded(byteArrayOf(), 6, StringBuilder().append(days.toInt()))
                                }
                            }
                            months in 1..11 -> {
                                DecodedStringBuilder.appendDecoded(byteArrayOf(), 145, StringBuilder().append("").append(months))
                            }
                            // months equals 12 for days 360 to 389: under 365 uses the month text,
                            // exactly 365 one text, 366 to 389 another; anything from 390 days
                            // falls to else.
                            months == 12 -> {
                                if (days.toInt() < 365) {
                                    DecodedStringBuilder.appendDecoded(byteArrayOf(), 105, StringBuilder().append("").append(months))
                                } else if (days.toInt() == 365){
                                    ByteStringDecoder.decode(byteArrayOf(),122)
                                } else {
                                    StringDecoder.decode(byteArrayOf(),235)
                                }
                            }
                            else -> {
                                ByteStringDecoder.decode(byteArrayOf(),159)
                            } // 这一行是备用的，以防duration不在上述范围内
                        }
                    }
                    else -> {
                        ByteStringDecoder.decode(byteArrayOf(),96)
                    }
                }
            }
        }
        // Size comes from the file at path, not from getSize; a null or empty path shows blank,
        // and File.length gives 0 for a missing file.
        holder.sizeText.text = if (TextUtils.isEmpty(items.elementAt(position).path)) {
            ""
        } else {
            Formatter.formatShortFileSize(AppContexts.getAppContext(), File(items.elementAt(position).path!!).length())
        }

        // android.icu.text.SimpleDateFormat needs API 24, so logging runs only from
        // Build.VERSION_CODES.N up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DebugLog.log(
                StringDecoder.decode(byteArrayOf(),255), "${StringDecoder.decode(byteArrayOf(),255)}${items.elementAt(position).title}${StringDecoder.decode(byteArrayOf(),47)}" + StringDecoder.decode(byteArrayOf(),45) + "${items.elementAt(position).key}" + StringDecoder.decode(byteArrayOf(),179) + "${StringDecoder.decode(byteArrayOf(),209)}$lastUsageTime${ByteStringDecoder.decode(byteArrayOf(),245)}${ByteStringDecoder.decode(byteArrayOf(),139)}${
                    lastUsageTime?.let {
                        android.icu.text.SimpleDateFormat(
                            ByteStringDecoder.decode(byteArrayOf(),251)
                        ).format(lastUsageTime)
                    }
                }"
            )
        }
        // Detaching first keeps a recycled holder's old listener from writing this row's checked
        // state into another entry's flag.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = viewModel.namedFlags[items.elementAt(position).key] == true
        // The position captured at bind time is used to find the entry when the box changes.
        holder.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            viewModel.namedFlags[items.elementAt(position).key] = isChecked
            updateSelectedSize()
        }
        holder.itemView.setOnClickListener {
            // A missing flag counts as false, so the first tap sets it to true; notifyItemChanged
            // rebinds the row so the checkbox shows the new value without firing its listener.
            viewModel.namedFlags[items.elementAt(position).key] = viewModel.namedFlags[items.elementAt(position).key] != true
            updateSelectedSize()
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    /**
     * Ids equal positions, so they follow rows rather than entries.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holds the views of one cleanup_item_app_manager row, looked up once per holder.
     */
    class AppViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_appIcon)
        val nameText: TextView = view.findViewById(R.id.tv_appName)
        val timeText: TextView = view.findViewById(R.id.tv_appNoUseTime)
        val sizeText: TextView = view.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = view.findViewById(R.id.app_select)
    }

}
