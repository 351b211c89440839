// Stands for animation code under R8 names: animateColorAsState (O, read as boxed p0.r_2) and the convertToVector
// half of Color.VectorConverter (c_2.j).
package r

import W.T0_2
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** A State<Color> read as the boxed p0.r_2. */
data class ColorStateRef(private val state: State<Color>) : T0_2 {
    override fun getValue(): Any = p0.r_2(state.value.value.toLong())
}

object O {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(target: Long, spec: Any?, composer: Any?, changed: Int, default: Int): T0_2 {
        var state: State<Color>? = null
        W.p_2.compose(composer) {
            state = if (spec == null) animateColorAsState(Color(target.toULong()))
            else animateColorAsState(Color(target.toULong()), spec as AnimationSpec<Color>)
        }
        return ColorStateRef(state!!)
    }
}

object c_2 {
    @JvmField val j: (Color) -> AnimationVector4D = Color.VectorConverter(ColorSpaces.Srgb).convertToVector
}
