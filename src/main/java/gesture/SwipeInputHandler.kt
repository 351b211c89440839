package gesture

import W.T0_2
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** The swipe detector of the timer: drags go to the gesture state; a dispatched swipe gives a haptic tick. */
class SwipeInputHandler(
    private val gestureState: SwipeGestureState, private val haptic: HapticFeedback, pressState: SwipeGestureState,
    private val timerUiState: T0_2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectDragGestures(
        onDragStart = { gestureState.onDragStart() },
        onDragEnd = { if (gestureState.onDragEnd() != null) haptic.performHapticFeedback(HapticFeedbackType.LongPress) },
        onDragCancel = { gestureState.isPressed.value = false },
    ) { _, amount -> gestureState.onDrag(amount.x, amount.y) }
}
