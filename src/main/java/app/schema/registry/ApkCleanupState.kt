package app.schema.registry

import androidx.lifecycle.Observer

open class ApkCleanupState : Observer<Role?> {

	// Dispatches each state change to its callback by ordinal
	override fun onChanged(t: Role?) {
		if (t != null) {
			when (t.ordinal) {
				3 -> onIdle()
				4 -> onPaused()
				6 -> onReady()
				7 -> onFinished()
			}
		}
	}

	// The callbacks below are meant to be overridden; the base versions fail
	open fun onPaused() {
		throw NullPointerException()
	}

	open fun onIdle() {
		throw NullPointerException()
	}

	open fun onReady() {
		throw NullPointerException()
	}

	open fun onFinished() {
		throw NullPointerException()
	}

}
