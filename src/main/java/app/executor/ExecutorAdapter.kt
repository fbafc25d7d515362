package app.executor

import java.util.concurrent.Executor
import oo0OOoOO.OOOO0o.OOOO0o.o0oo00Oo.oo0oo000_2

class ExecutorAdapter(@JvmField val delegate: oo0oo000_2) : Executor {
    override fun execute(command: Runnable) {
        delegate.o0oo00Oo(command)
    }
}
