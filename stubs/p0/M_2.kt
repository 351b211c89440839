// Stands for androidx.compose.ui.graphics.SolidColor under its R8 name.
package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class M_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
