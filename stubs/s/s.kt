// Stands for animation-core code under R8 names: Animatable (d_2 over a real one) and the Color converter (E0_2,
// over boxed p0.r_2 values).
package s

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.Color

class d_2(initial: Float) {
    @JvmField val animatable: Animatable<Float, AnimationVector1D> = Animatable(initial)
}

class E0_2(
    private val toVector: (Color) -> AnimationVector4D,
    private val fromVector: (AnimationVector4D) -> Color,
) : TwoWayConverter<p0.r_2, AnimationVector4D> {
    override val convertToVector: (p0.r_2) -> AnimationVector4D = { toVector(Color(it.a_3.toULong())) }
    override val convertFromVector: (AnimationVector4D) -> p0.r_2 = { p0.r_2(fromVector(it).value.toLong()) }
}
