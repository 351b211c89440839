// Stands for material3's Surface under an invented name, with the R8 argument list (tonal elevation as an Int of dp);
// `mask` follows the 8 parameters of Surface (bit i set = parameter i left at its default).
package material

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import W.l_2
import W.p_2

object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Int, shadowElevation: Float,
        content: Any, composer: l_2, changed: Int, mask: Int,
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        p_2.compose(composer) {
            val surfaceColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            @Suppress("UNCHECKED_CAST")
            Surface(
                if (given(0)) modifier else Modifier,
                if (given(1)) shape else RectangleShape,
                surfaceColor,
                if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                if (given(4)) tonalElevation.dp else 0.dp,
                if (given(5)) shadowElevation.dp else 0.dp,
                content = content as @Composable () -> Unit,
            )
        }
    }
}
