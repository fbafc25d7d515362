/*
 * Shows a screen with one spinner whose five labels come from decoded strings, kept in a mutable
 * list that the adapter reads. The touch and focus listeners toggle the spinner's visibility,
 * while the selection callbacks do nothing.
 */
package app.cleanup

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.databinding.tag.LayoutIds
import app.ads.databinding.tag.id
import app.util.ByteStringDecoder
import app.text.StringDecoder

class CleanupSpinnerActivity : Activity() {
    lateinit var spinner: Spinner
    lateinit var adapter: ArrayAdapter<String>
    val listData = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.cleanup_app_manager_spiner)
        // The order of these adds sets each label's spinner position, starting at 0.
        listData.add(ByteStringDecoder.decode(byteArrayOf(), 38))
        listData.add(StringDecoder.decode(byteArrayOf(), 20))
        listData.add(StringDecoder.decode(byteArrayOf(), 176))
        listData.add(StringDecoder.decode(byteArrayOf(), 64))
        listData.add(ByteStringDecoder.decode(byteArrayOf(), 149))
        spinner = findViewById(id.spinner1)
        // The adapter keeps a reference to listData, so later list changes appear after
        // notifyDataSetChanged.
        adapter = ArrayAdapter(this, LayoutIds.simple_spinner_item, listData)
        adapter.setDropDownViewResource(LayoutIds.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Không có gì được chọn
            }
        }
        // Returning false leaves the touch unconsumed, so the spinner's own touch handling still
        // runs after it is hidden.
        spinner.setOnTouchListener { v, _ ->
            v.visibility = View.INVISIBLE
            false
        }
        // Any focus change, whether gained or lost, makes the spinner visible again.
        spinner.setOnFocusChangeListener { v, _ ->
            v.visibility = View.VISIBLE
        }
    }

}
