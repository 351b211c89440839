package timer

import app.domain.DomainLabel
import app.domain.TimerType

/** The rounds of the current cycle that are done. */
data class Rounds(val completed: Int = 0)

/**
 * What the timer screen shows of the running timer. displayTime is in millis; endTime is on the elapsedRealtime
 * clock. The same class is app.timer.ui.TimerUiState.
 */
data class TimerUiState(
    val labelData: DomainLabel = DomainLabel(),
    val timerType: TimerType = TimerType.WORK,
    val isActive: Boolean = false,
    val isPaused: Boolean = false,
    val isFinished: Boolean = false,
    val rounds: Rounds = Rounds(),
    val totalRounds: Int = 0,
    val indicatorValue: Long = 0,
    val displayTime: Long = 0,
    val endTime: Long = 0,
    val baseTime: Long = 0,
    val completedMinutes: Long = 0,
    val contentState: Boolean = false,
)
