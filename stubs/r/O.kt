// Stands for animateColorAsState under its R8 name (O, read as boxed p0.r_2).
package r

import W.T0_2
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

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
