/*
 * Connects the timer to its screen. Each TimerUiState is built by combining the manager's state
 * with a clock value that the view model holds. Every action goes to TimerManager and then ticks,
 * which moves that clock on and lets a countdown whose end has passed finish. The clock moves only
 * on tick, so the displayed time stays the same between ticks.
 */
package timer

import app.data.Label
import app.domain.DomainLabel
import app.domain.TimerType
import app.settings.TimerStyle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import model.TimeProvider
import settings.ThemePreference

/** The timer screen's settings; isLoading until they are read. */
data class TimerScreenState(
    val isLoading: Boolean = true,
    val timerStyle: TimerStyle = TimerStyle(),
    val showProgressBackground: Boolean = true,
    val themePreference: ThemePreference = ThemePreference.SYSTEM,
    val trueBlackMode: Boolean = false,
    val flashScreen: Boolean = false,
    val isFullscreen: Boolean = false,
)

class TimerViewModel(
    private val timer: TimerManager,
    private val time: TimeProvider,
    val timerSettings: Flow<TimerScreenState>,
) : ViewModel() {
    private val now = MutableStateFlow(time.elapsedRealtime())

    val timerUiState: Flow<TimerUiState> = combine(timer.state, now) { s, now ->
        val countdown = !s.profile.isCountUp
        // A paused timer is measured against pausedAt, so its display stays still while the clock
        // moves on.
        val reference = if (s.runState == RunState.PAUSED) s.pausedAt else now
        TimerUiState(
            labelData = DomainLabel(s.label as Label, s.profile),
            timerType = s.type,
            isActive = s.isActive,
            isPaused = s.runState == RunState.PAUSED,
            isFinished = s.runState == RunState.FINISHED,
            rounds = Rounds(s.completedRounds % s.profile.sessionsBeforeLongBreak),
            totalRounds = s.profile.sessionsBeforeLongBreak,
            indicatorValue = s.completedRounds.toLong(),
            displayTime = when {
                // A countdown in RESET shows the full work duration, for example 25 minutes gives
                // 1,500,000 ms; any other inactive state shows 0.
                !s.isActive -> if (countdown && s.runState == RunState.RESET) s.profile.workDuration * 60_000L else 0
                // The value is clamped at 0, so an overdue countdown that has not ticked yet never
                // shows a negative time. For example, endTime 90,000 and reference 30,000 give
                // 60,000 ms. Count-up shows the time elapsed since startTime.
                countdown -> maxOf(0, s.endTime - reference)
                else -> reference - s.startTime
            },
            endTime = s.endTime,
            baseTime = if (countdown) 0 else s.startTime,
            completedMinutes = s.completedMinutes,
            contentState = true,
        )
    }

    /** Moves the screen's clock on and finishes a countdown whose end has come. */
    fun tick() {
        // The clock is set before timer.tick, so the new UI state reflects the current time even
        // when nothing finishes.
        now.value = time.elapsedRealtime()
        timer.tick()
    }

    /**
     * Starts a WORK session whatever type the timer currently has.
     */
    fun start() = timer.start(TimerType.WORK).also { tick() }

    fun toggle() = timer.toggle().also { tick() }

    fun skip() = timer.skip().also { tick() }

    fun addOneMinute() = timer.addOneMinute().also { tick() }

    fun resetTimer(addIdleMinutes: Boolean = false) = timer.reset(addIdleMinutes).also { tick() }

    fun next(addIdleMinutes: Boolean) = timer.next(addIdleMinutes).also { tick() }

    fun selectLabel(label: Label) = timer.setLabel(label)

    fun updateNotesForLastCompletedSession(notes: String) = timer.updateLastSession { it.copy(notes = notes) }
}
