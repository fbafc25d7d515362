package app.ui.text

import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.AppDialog

/** The screen whose button shows its [dialog] (app.cleanup.databinding3.FragmentClickListener, written from it). */
class TextActivity : AppCompatActivity() {
    var dialog: AppDialog? = null
}
