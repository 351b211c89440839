package gesture

import W.Z_2
import app.timer.gestures.GestureState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import handlers.DirectionDispatcher
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/** How far a drag must go to count as a swipe. */
data class GestureThresholds(val minSwipeDistanceDp: Float = 64f)

enum class SwipeDirection { TOP, RIGHT, LEFT, BOTTOM }

/** Follows a drag on the timer and hands a finished swipe in an enabled direction (options) to the dispatcher. */
class SwipeGestureState(
    val directions: List<SwipeDirection>,
    private val thresholds: GestureThresholds,
    private val dispatcher: DirectionDispatcher,
    private val density: Density,
    val scope: CoroutineScope,
) : GestureState() {
    val options: Z_2 = W.b_2.t(directions)
    private var dx = 0f
    private var dy = 0f

    fun onDragStart() {
        dx = 0f
        dy = 0f
        isPressed.value = true
    }

    fun onDrag(x: Float, y: Float) {
        dx += x
        dy += y
    }

    /** The direction dispatched, or null when the drag was too short or its direction is not enabled. */
    fun onDragEnd(): SwipeDirection? {
        isPressed.value = false
        val min = with(density) { thresholds.minSwipeDistanceDp.dp.toPx() }
        val direction = when {
            maxOf(abs(dx), abs(dy)) < min -> null
            abs(dx) > abs(dy) -> if (dx > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT
            else -> if (dy < 0) SwipeDirection.TOP else SwipeDirection.BOTTOM
        }
        return direction?.takeIf { it in (options.value as List<*>) }?.also(dispatcher)
    }
}
