package timer

import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect

object ProgressBackground {
    /** Slides the progress background in (offset 0) while the timer is active and it is shown, out (screenDp) otherwise. */
    @JvmStatic
    fun slide(showProgressBackground: Boolean, isActive: Boolean, screenDp: Int, offset: s.d_2, composer: Any?, changed: Int) =
        W.p_2.compose(composer) {
            LaunchedEffect(showProgressBackground, isActive, screenDp) {
                offset.animatable.animateTo(if (showProgressBackground && isActive) 0f else screenDp.toFloat(), tween(1000))
            }
        }
}
