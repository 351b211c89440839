package app.timer.ui2

import androidx.compose.ui.graphics.Color

object q_2 {
    /** The colour inside a boxed p0.r_2. */
    @JvmStatic
    fun n(color: p0.r_2): Color = Color(color.a_3.toULong())
}
