// Stands for Compose animation-core statics under their R8 names: r is tween$default (mask bit 2: delay, bit 4:
// easing defaulted).
package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

object e_2 {
    @JvmStatic
    fun r(duration: Int, delay: Int, easing: Any?, mask: Int): FiniteAnimationSpec<Float> =
        tween(duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0) FastOutSlowInEasing else easing as Easing)
}
