/*
 * Turns the timer's state and finished sessions into the finished-session sheet's state,
 * recomputed whenever either timer flow emits. It also supplies the sheet's pieces: a dismiss
 * action, a once-a-second clock ticker, a card whose edits go out through callbacks, and holders
 * that keep a composable's arguments so it can be called again.
 */
package finished

import W.Z_2
import W.f0_2
import W.l_2
import app.domain.TimerType
import app.timer.ui2.finishedSessionContent
import app.timer.ui2.sessionCompleteHeader
import app.timer.ui2.gestureHint
import app.timer.ui2.timerContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import model.TimeProvider
import timer.RunState
import timer.TimerManager
import timer.TimerUiState
import java.time.Instant
import java.time.ZoneId

/**
 * isReady stays false only in the placeholder that stateIn shows before combine first emits; every
 * computed state sets it true.
 */
data class FinishedSessionUiState(
    val isReady: Boolean = false,
    val isFinished: Boolean = false,
    val todayWorkMinutes: Long = 0,
    val todayBreakMinutes: Long = 0,
)

/** The finished session's sheet: whether the timer has finished, and today's work and break minutes. */
class FinishedSessionViewModel(timer: TimerManager, time: TimeProvider) : ViewModel() {
    /**
     * combine waits for both flows to emit once, then recomputes on each change of either; Eagerly
     * starts collecting at construction and keeps going until viewModelScope is cleared.
     */
    val uiState: StateFlow<FinishedSessionUiState> = combine(timer.state, timer.sessions) { state, sessions ->
        val today = Instant.ofEpochMilli(time.now()).atZone(ZoneId.systemDefault()).toLocalDate()
        // Today comes from the wall clock in the device zone at each recomputation, and a session
        // counts when its finishedAt falls on that local date; for example, one finished at 23:50
        // yesterday is left out at 00:05 today, and a day change shows only after a flow emits
        // again.
        val todays = sessions.filter { Instant.ofEpochMilli(it.finishedAt).atZone(ZoneId.systemDefault()).toLocalDate() == today }
        // Every type other than WORK counts as break; with no sessions today both sums are 0.
        FinishedSessionUiState(
            true, state.runState == RunState.FINISHED,
            todays.filter { it.type == TimerType.WORK }.sumOf { it.minutes },
            todays.filter { it.type != TimerType.WORK }.sumOf { it.minutes },
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, FinishedSessionUiState())
}

/** The sheet's dismiss: saves the notes, resets the timer (adding the idle time when asked) and hides the sheet. */
data class DismissSheetAction(
    val onUpdateNotes: (String) -> Unit, val onReset: (Boolean) -> Unit, val onHideSheet: () -> Unit, val editedNotes: Z_2,
    val resetRequested: Z_2, val kind: Int,
) : () -> Unit {
    /**
     * The held values are cast to String and Boolean, so any other content throws
     * ClassCastException before anything runs; notes are handed on before the reset, and the sheet
     * hides last.
     */
    override fun invoke() {
        onUpdateNotes(editedNotes.value as String)
        onReset(resetRequested.value as Boolean)
        onHideSheet()
    }
}

/** Keeps writing the elapsedRealtime clock into [state], once a second. */
class ElapsedTimeTicker(private val time: TimeProvider, private val state: f0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The clock is written once at start, then after each one-second delay; cancelling the scope
     * ends the loop at the delay or at the next isActive check, and the interval drifts by the
     * time each write takes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            state.j(time.elapsedRealtime())
            delay(1000)
        }
    }
}

data class FinishedSessionContentRestart(
    val timerUiState: TimerUiState, val finishedSessionUiState: FinishedSessionUiState, val elapsedMillis: Long,
    val showIdle: Boolean, val onChangeAddIdleMinutes: (Boolean) -> Unit, val notes: String, val onNotesChanged: (String) -> Unit,
    val changed: Int,
) : (l_2, Int) -> Unit {
    /**
     * Calls the composable again with the held arguments; the incoming Int is not used, and the
     * held changed flags go on with their lowest bit set.
     */
    override fun invoke(composer: l_2, ignored: Int) = finishedSessionContent(
        timerUiState, finishedSessionUiState, elapsedMillis, showIdle, onChangeAddIdleMinutes, notes, onNotesChanged, composer,
        changed or 1,
    )
}

data class TimerContentRestart(
    val timerUiState: TimerUiState, val elapsedMillis: Long, val showIdle: Boolean, val onChangeAddIdleMinutes: (Boolean) -> Unit,
    val isFinished: Boolean, val notes: String, val onNotesChanged: (String) -> Unit, val changed: Int,
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, ignored: Int) = timerContent(
        timerUiState, elapsedMillis, showIdle, onChangeAddIdleMinutes, isFinished, notes, onNotesChanged, composer, changed or 1,
    )
}

/** Restart of sessionCompleteHeader (uiState) or of gestureHint (title, animationRes). */
class SimpleRestart private constructor(private val run: (l_2, Int) -> Unit) : (l_2, Int) -> Unit by run {
    /**
     * Either constructor fixes which composable the restart calls, always with the held changed
     * flags plus the lowest bit.
     */
    constructor(uiState: FinishedSessionUiState, changed: Int) : this({ c, _ -> sessionCompleteHeader(uiState, c, changed or 1) })

    constructor(title: String, animationRes: Int, changed: Int) : this({ c, _ -> gestureHint(title, animationRes, c, changed or 1) })
}

/** The finished session's card: the time (with the idle time when shown), the idle toggle and the notes. */
data class TimerContentCard(
    val notes: String, val isFinished: Boolean, val onNotesChanged: (String) -> Unit, val isPaused: Boolean,
    val timerUiState: TimerUiState, val displayMillis: Long, val displayTime: String, val showIdle: Boolean,
    val onChangeAddIdleMinutes: (Boolean) -> Unit,
) : (Any?, l_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: l_2, changed: Int) = W.p_2.compose(composer) {
        Column(Modifier.padding(16.dp)) {
            Text(displayTime, style = MaterialTheme.typography.displaySmall)
            // The idle toggle appears only for a positive displayMillis; zero hides it.
            if (displayMillis > 0) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Add idle time")
                    Switch(showIdle, onChangeAddIdleMinutes)
                }
            }
            // The field shows notes as passed, so typed text appears only once onNotesChanged
            // leads the caller to pass the new value.
            OutlinedTextField(notes, onNotesChanged, label = { Text("Notes") })
        }
    }
}
