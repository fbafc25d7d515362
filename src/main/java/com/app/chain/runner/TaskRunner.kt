package com.app.chain.runner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs a card's junk work off the main thread (written from its callers). */
object TaskRunner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun execute(block: suspend () -> Unit) = scope.launch { block() }
}
