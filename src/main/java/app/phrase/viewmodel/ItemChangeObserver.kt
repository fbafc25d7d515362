package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.model.CountBinderInput

class ItemChangeObserver<T>(val viewModel: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val report = value as CountBinderInput
        val position = report.hits
        if (position != null) {
            viewModel.listener?.notifyItemChanged(position.toInt())
        }
    }
}
