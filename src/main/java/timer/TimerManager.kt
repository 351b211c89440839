package timer

import app.goodtime.actions.BackgroundActionRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger

typealias TimerProfile = app.domain.TimerProfile

enum class RunState { RESET, RUNNING }

enum class TimerEvent { started, stopped, profileUpdated }

fun interface TimerListener {
    fun onEvent(event: TimerEvent): Any?
}

data class TimerState(
    val profile: TimerProfile = TimerProfile(),
    val label: Any? = null,
    val runState: RunState = RunState.RESET,
) {
    companion object {
        /**
         * The data-class copy as compiled callers reach it: a set bit i of mask keeps slot i of state. Callers pass
         * twelve slots; this state keeps the first three (profile, label, run state) and no times.
         */
        fun copyWithDefaults(
            state: TimerState,
            profile: TimerProfile,
            label: Any?,
            runState: Any?,
            slot3: Long,
            slot4: Long,
            slot5: Long,
            slot6: Long,
            slot7: Long,
            slot8: Any?,
            slot9: Any?,
            slot10: Long,
            slot11: Long,
            mask: Int,
        ) = TimerState(
            if (mask and 1 != 0) state.profile else profile,
            if (mask and 2 != 0) state.label else label,
            if (mask and 4 != 0) state.runState else runState as RunState,
        )
    }
}

/** Runs the timer: its state, the listeners told of its events, and the profile flow that it applies. */
class TimerManager(val logger: AppLogger, val listeners: Iterable<TimerListener>) {
    val state = MutableStateFlow(TimerState())

    /** Applies each profile that the flow emits (BackgroundActionRunner kind 15). */
    suspend fun observeProfile(profiles: Flow<TimerProfile>) = profiles.collect(BackgroundActionRunner(15, this))

    fun start() = setRunState(RunState.RUNNING, TimerEvent.started)

    fun stop() = setRunState(RunState.RESET, TimerEvent.stopped)

    private fun setRunState(runState: RunState, event: TimerEvent) {
        state.value = state.value.copy(runState = runState)
        listeners.forEach { it.onEvent(event) }
    }

    companion object {
        /** stop and start as compiled callers reach them with every argument defaulted (mask 3). */
        fun stopWithDefaults(timer: TimerManager, mask: Int) = timer.stop()

        fun startWithDefaults(timer: TimerManager, type: Any?, mask: Int) = timer.start()
    }
}
