package timer

import app.data.Label
import app.domain.TimerType
import app.goodtime.actions.BackgroundActionRunner
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import model.SystemTimeProvider
import model.TimeProvider
import session.SessionRepository
import workspec.SharedFunctions

typealias TimerProfile = app.domain.TimerProfile

enum class RunState { RESET, RUNNING, PAUSED, FINISHED }

enum class TimerEvent { started, stopped, profileUpdated }

fun interface TimerListener {
    fun onEvent(event: TimerEvent): Any?
}

/**
 * The timer of one session. Times are on the elapsedRealtime clock: startTime is when the session started (moved on by
 * each pause), endTime when a countdown ends or, once FINISHED, when it finished.
 */
data class TimerState(
    val profile: TimerProfile = TimerProfile(),
    val label: Any? = Label(),
    val runState: RunState = RunState.RESET,
    val type: TimerType = TimerType.WORK,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val pausedAt: Long = 0,
    val completedMinutes: Long = 0,
    val completedRounds: Int = 0,
) {
    val isActive get() = SharedFunctions.isActive(runState)

    companion object {
        /**
         * The data-class copy as compiled callers reach it: a set bit i of mask keeps slot i of state. Of the twelve
         * slots that callers pass only slot 0, the profile, is a field here; the label and the rest are kept.
         */
        fun copyWithDefaults(
            state: TimerState,
            profile: TimerProfile,
            slot1: Any?,
            slot2: Any?,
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
        ) = if (mask and 1 != 0) state else state.copy(profile = profile)
    }
}

/** A finished session; finishedAt is on the wall clock. */
data class Session(val type: TimerType, val minutes: Long, val finishedAt: Long, val notes: String = "")

/**
 * Runs the timer: start, pause and resume, one more minute, skip, finish, next and reset; the listeners told of its
 * events, the profile flow that it applies, and the day's finished sessions.
 */
class TimerManager(
    val logger: Logger,
    val listeners: Iterable<TimerListener>,
    private val time: TimeProvider = SystemTimeProvider,
    repository: SessionRepository = SessionRepository(),
) {
    val state = MutableStateFlow(TimerState())
    val sessions = repository.sessions

    /** Applies each profile that the flow emits (BackgroundActionRunner kind 15). */
    suspend fun observeProfile(profiles: Flow<TimerProfile>) = profiles.collect(BackgroundActionRunner(15, this))

    private fun update(block: (TimerState) -> TimerState) {
        do {
            val current = state.value
        } while (!state.compareAndSet(current, block(current)))
    }

    private fun duration(s: TimerState, type: TimerType): Long = 60_000L * when (type) {
        TimerType.WORK -> s.profile.workDuration
        TimerType.BREAK -> s.profile.breakDuration
        TimerType.LONG_BREAK -> s.profile.longBreakDuration
    }

    private fun nextType(s: TimerState): TimerType = when {
        s.type != TimerType.WORK || !s.profile.isBreakEnabled -> TimerType.WORK
        s.profile.isLongBreakEnabled && s.completedRounds > 0 && s.completedRounds % s.profile.sessionsBeforeLongBreak == 0 ->
            TimerType.LONG_BREAK
        else -> TimerType.BREAK
    }

    fun start(type: TimerType = state.value.type) {
        val now = time.elapsedRealtime()
        update {
            it.copy(
                runState = RunState.RUNNING, type = type, startTime = now, pausedAt = 0,
                endTime = if (it.profile.isCountUp) 0 else now + duration(it, type),
            )
        }
        listeners.forEach { it.onEvent(TimerEvent.started) }
    }

    fun stop() {
        update { TimerState(it.profile, it.label, completedRounds = it.completedRounds) }
        listeners.forEach { it.onEvent(TimerEvent.stopped) }
    }

    /** Pauses a running timer, or resumes a paused one where it stopped. */
    fun toggle() {
        val now = time.elapsedRealtime()
        update {
            when (it.runState) {
                RunState.RUNNING -> it.copy(runState = RunState.PAUSED, pausedAt = now)
                RunState.PAUSED -> {
                    val paused = now - it.pausedAt
                    it.copy(
                        runState = RunState.RUNNING, pausedAt = 0, startTime = it.startTime + paused,
                        endTime = if (it.profile.isCountUp) 0 else it.endTime + paused,
                    )
                }
                else -> it
            }
        }
    }

    fun addOneMinute() = update { if (it.isActive && !it.profile.isCountUp) it.copy(endTime = it.endTime + 60_000) else it }

    /** Leaves the current session unfinished and starts the next one. */
    fun skip() = start(nextType(state.value))

    /** Finishes a countdown whose end has come. */
    fun tick() {
        val s = state.value
        if (s.runState == RunState.RUNNING && !s.profile.isCountUp && time.elapsedRealtime() >= s.endTime) finish()
    }

    /** Ends the session: its minutes are counted and it is kept with the day's sessions. */
    fun finish() {
        val now = time.elapsedRealtime()
        val s = state.value
        if (!s.isActive) return
        val end = if (s.runState == RunState.PAUSED) s.pausedAt else if (s.profile.isCountUp) now else minOf(now, s.endTime)
        val minutes = (end - s.startTime) / 60_000
        val finishedAt = if (s.runState == RunState.PAUSED) now else end
        update {
            it.copy(
                runState = RunState.FINISHED, endTime = finishedAt, pausedAt = 0, completedMinutes = minutes,
                completedRounds = it.completedRounds + if (it.type == TimerType.WORK) 1 else 0,
            )
        }
        sessions.value = sessions.value + Session(s.type, minutes, time.now() - (now - finishedAt))
    }

    /** After a finish: counts the idle time since then into the finished session when asked. */
    private fun addIdle(addIdleMinutes: Boolean) {
        val s = state.value
        if (!addIdleMinutes || s.runState != RunState.FINISHED) return
        val idle = (time.elapsedRealtime() - s.endTime) / 60_000
        updateLastSession { it.copy(minutes = it.minutes + idle) }
        update { it.copy(completedMinutes = it.completedMinutes + idle) }
    }

    fun next(addIdleMinutes: Boolean = false) {
        addIdle(addIdleMinutes)
        start(nextType(state.value))
    }

    fun reset(addIdleMinutes: Boolean = false) {
        addIdle(addIdleMinutes)
        stop()
    }

    fun setLabel(label: Label) = update { it.copy(label = label) }

    fun updateLastSession(block: (Session) -> Session) {
        sessions.value.lastOrNull()?.let { sessions.value = sessions.value.dropLast(1) + block(it) }
    }

    companion object {
        /** stop and start as compiled callers reach them with every argument defaulted (mask 3). */
        fun stopWithDefaults(timer: TimerManager, mask: Int) = timer.stop()

        fun startWithDefaults(timer: TimerManager, type: Any?, mask: Int) = timer.start()
    }
}
