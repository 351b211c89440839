// Stands for Compose animation-core statics under their R8 names: a is Animatable (as s.d_2), p
// rememberInfiniteTransition, o infiniteRepeatable and j InfiniteTransition.animateValue.
package s

import W.StateRef
import W.T0_2
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
object e_2 {
    @JvmStatic
    fun a(initial: Float): d_2 = d_2(initial)

    @JvmStatic
    fun p(composer: Any?, changed: Int): InfiniteTransition {
        var transition: InfiniteTransition? = null
        W.p_2.compose(composer) { transition = rememberInfiniteTransition() }
        return transition!!
    }

    /**
     * mask is ignored: mode is always passed on, even where the real call would fall back to
     * RepeatMode.Restart.
     */
    @JvmStatic
    fun o(spec: DurationBasedAnimationSpec<Any?>, mode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(spec, mode)

    /**
     * default is ignored, so label is always used as given.
     */
    @JvmStatic
    fun j(
        transition: InfiniteTransition, initial: Any?, target: Any?, converter: TwoWayConverter<*, *>, spec: InfiniteRepeatableSpec<*>,
        label: String, composer: Any?, changed: Int, default: Int,
    ): T0_2 {
        var state: State<Any?>? = null
        W.p_2.compose(composer) {
            state = transition.animateValue(
                initial, target, converter as TwoWayConverter<Any?, AnimationVector>, spec as InfiniteRepeatableSpec<Any?>, label,
            )
        }
        return StateRef(state!!)
    }
}
