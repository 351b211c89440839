// Stands for androidx.compose.ui.graphics.Color, boxed, under its R8 name: a_3 is the packed value; the companion's
// constants are Color's (g = Red).
package p0

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val a_3: Long) {
    companion object {
        @JvmField val g: Long = Color.Red.value.toLong()
    }
}
