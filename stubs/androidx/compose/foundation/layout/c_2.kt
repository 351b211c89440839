// Stands for foundation-layout's SizeKt under its R8 name (sizes in dp; v is wrapContentHeight() with both of its
// parameters defaulted).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun v(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()
}
