// Stands for androidx.compose.ui.graphics.Color, boxed, under its R8 name: a_3 is the packed value; the companion's
// constants are Color's (b = Black, c = White, g = Red), b(alpha, color) is copy(alpha) and f(color) its colour space.
package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

data class r_2(@JvmField val a_3: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val g: Long = Color.Red.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun f(color: Long): ColorSpace = Color(color.toULong()).colorSpace
    }
}
