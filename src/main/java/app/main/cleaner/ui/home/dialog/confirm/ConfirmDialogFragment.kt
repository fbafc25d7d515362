package app.main.cleaner.ui.home.dialog.confirm

import androidx.fragment.app.Fragment
import app.media.model2.ValueConsumer

/**
 * The speed card's detail page. Its one caller only creates it and hands it the scene's callback;
 * nothing in the given files says what it shows, so it adds no view of its own.
 */
class ConfirmDialogFragment : Fragment() {
    var resultCallback: ValueConsumer<Boolean>? = null
}
