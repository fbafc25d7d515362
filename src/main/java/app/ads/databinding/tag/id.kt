package app.ads.databinding.tag

import app.R

/** View ids that CleanupSpinnerActivity looks up, by name. */
@Suppress("ClassName")
object id {
    val spinner1 = R.id.spinner1
}
