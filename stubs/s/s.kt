// Stands for animation-core code under R8 names: Animatable (d_2 over a real one), rememberInfiniteTransition,
// infiniteRepeatable and InfiniteTransition.animateValue (e_2), an easing (A_2), TweenSpec (D0_2), RepeatMode
// (U_2) and the Color converter (E0_2, over boxed p0.r_2 values).
package s

import W.StateRef
import W.T0_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

class d_2(initial: Float) {
    @JvmField val animatable: Animatable<Float, AnimationVector1D> = Animatable(initial)
}

typealias U_2 = RepeatMode

object A_2 {
    @JvmField val c: Easing = FastOutLinearInEasing
}

class D0_2(durationMillis: Int, delay: Int, easing: Easing) : DurationBasedAnimationSpec<Any?> by TweenSpec(durationMillis, delay, easing)

class E0_2(
    private val toVector: (Color) -> AnimationVector4D,
    private val fromVector: (AnimationVector4D) -> Color,
) : TwoWayConverter<p0.r_2, AnimationVector4D> {
    override val convertToVector: (p0.r_2) -> AnimationVector4D = { toVector(Color(it.a_3.toULong())) }
    override val convertFromVector: (AnimationVector4D) -> p0.r_2 = { p0.r_2(fromVector(it).value.toLong()) }
}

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

    @JvmStatic
    fun o(spec: DurationBasedAnimationSpec<*>, mode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(spec as DurationBasedAnimationSpec<Any?>, mode)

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
