package app.ad.plaque.ui

import androidx.lifecycle.ViewModel

/** The unlock page's view model, which [UnlockViewModelFactory] makes; no file reads a member of it. */
class ApkCleanupState : ViewModel()
