package app.timer.ui2

import androidx.compose.ui.graphics.Color

object BoxedColors {
    /** The colour inside a boxed p0.r_2. */
    @JvmStatic
    fun unbox(color: p0.r_2): Color = Color(color.a_3.toULong())
}
