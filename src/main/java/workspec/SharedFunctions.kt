package workspec

import timer.RunState

/** Statics that R8 merged into one holder. */
object SharedFunctions {
    /** A timer is active from its start until it is reset. */
    fun isActive(runState: RunState) = runState != RunState.RESET
}
