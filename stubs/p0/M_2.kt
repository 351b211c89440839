// Stands for androidx.compose.ui.graphics.SolidColor and RectangleShape (G_2.a) under R8 names.
package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

class M_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}

object G_2 {
    @JvmField val a: Shape = RectangleShape
}
