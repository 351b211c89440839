// Stands for androidx.compose.foundation.BorderStroke under its R8 name; `stroke` is the real one.
package t

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import p0.M_2

class v_2(width: Float, brush: M_2) {
    @JvmField val stroke = BorderStroke(width.dp, brush.brush)
}
