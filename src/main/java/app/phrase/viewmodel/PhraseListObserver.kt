/*
 * Applies each new Bundle2 to the fragment's two lists, then refreshes progress and restarts the
 * load task. Each adapter is created on the first delivery and reused afterwards. The fragment's
 * listener, answerAdapter and refreshJob fields carry this state between calls.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.model.Bundle2
import game.phrase.adapter.AnswerAdapter
import game.phrase.adapter.PhraseAdapter
import kotlinx.coroutines.launch

class PhraseListObserver<T>(val viewModel: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val listAnswer = value as Bundle2

        // The first call creates and attaches the adapter. Later calls swap in the new items and
        // redraw the whole list.
        if (viewModel.listener == null) {
            viewModel.listener = PhraseAdapter(items = listAnswer.items)
            viewModel.binding.recycler.adapter = viewModel.listener
        } else {
            viewModel.listener?.items = listAnswer.items
            viewModel.listener?.notifyDataSetChanged()
        }

        if (viewModel.answerAdapter == null) {
            viewModel.answerAdapter = AnswerAdapter(items = listAnswer.entries)
            viewModel.binding.answerRecycler.adapter = viewModel.answerAdapter
            // The click listener is set only when the adapter is created, so it stays attached
            // across later updates.
            viewModel.answerAdapter?.listener = viewModel.ItemClickListener()
        } else {
            viewModel.answerAdapter?.items = listAnswer.entries
            viewModel.answerAdapter?.notifyDataSetChanged()
        }


        viewModel.updateProgress()

        // The earlier job is cancelled before a new one replaces it in refreshJob. Both jobs run
        // in the fragment's lifecycleScope.
        viewModel.refreshJob?.cancel()
        viewModel.refreshJob = viewModel.lifecycleScope.launch {
            viewModel.loadTask()
        }
    }
}
