package app.timer.gestures

import androidx.compose.runtime.mutableStateOf

/** Whether the timer text is pressed, as the gesture handling sets it. */
open class GestureState {
    val isPressed = mutableStateOf(false)
}
