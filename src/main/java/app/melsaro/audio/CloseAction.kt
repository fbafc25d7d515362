/*
 * Finishes the activity hosting the given fragment when invoked.
 */
package app.melsaro.audio

class CloseAction(private val fragment: AudioFragment): () -> Unit {
        override fun invoke() {
            fragment.requireActivity().finish()
        }


    }
