package header

import W.T0_2
import W.Z_2
import W.l_2
import app.timer.ui2.finishedSessionScreen
import finished.FinishedSessionUiState
import timer.TimerUiState

/** The finished sheet's content: once its state is ready, the finished-session page with the sheet's idle flag and notes. */
class SheetHeader(
    private val isReady: Boolean, private val timerUiState: TimerUiState, private val addIdleMinutes: Z_2,
    private val editedNotes: Z_2, private val uiState: T0_2, kind: Int,
) : (Any?, l_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: l_2, changed: Int) {
        if (!isReady) return
        finishedSessionScreen(
            timerUiState, uiState.value as FinishedSessionUiState, addIdleMinutes.value as Boolean, { addIdleMinutes.setValue(it) },
            editedNotes.value as String, { editedNotes.setValue(it) }, composer, 0,
        )
    }
}
