/*
 * Routes a swipe direction to its callback, and keeps the finished-session screen's arguments so
 * it can be called again.
 */
package handlers

import W.l_2
import app.timer.ui2.finishedSessionScreen
import finished.FinishedSessionUiState
import gesture.SwipeDirection
import timer.TimerUiState

/** Calls the callback of a swipe direction. */
class DirectionDispatcher(
    private val onLeft: () -> Unit, private val onTop: () -> Unit, private val onRight: () -> Unit,
    private val onBottom: () -> Unit, kind: Int,
) : (SwipeDirection) -> Unit {
    /**
     * Constructor order is left, top, right, bottom, unlike the enum's TOP, RIGHT, LEFT, BOTTOM,
     * so pass the callbacks by name or in that order.
     */
    override fun invoke(direction: SwipeDirection) = when (direction) {
        SwipeDirection.LEFT -> onLeft()
        SwipeDirection.TOP -> onTop()
        SwipeDirection.RIGHT -> onRight()
        SwipeDirection.BOTTOM -> onBottom()
    }
}

data class FinishedSessionScreenRestart(
    val timerUiState: TimerUiState, val finishedSessionUiState: FinishedSessionUiState, val showIdle: Boolean,
    val onChangeAddIdleMinutes: (Boolean) -> Unit, val notes: String, val onNotesChanged: (String) -> Unit, val changed: Int,
) : (l_2, Int) -> Unit {
    /**
     * The incoming Int is ignored; the held changed flags go on with the lowest bit set.
     */
    override fun invoke(composer: l_2, ignored: Int) = finishedSessionScreen(
        timerUiState, finishedSessionUiState, showIdle, onChangeAddIdleMinutes, notes, onNotesChanged, composer, changed or 1,
    )
}
