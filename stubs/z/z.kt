// Stands for foundation-layout internals under R8 names: the Box measure policy (p_2; the Column and Row ones, s_2
// and g0_2, are Java, as they take a composer),
// Arrangement.spacedBy (g with k_2), Arrangement (l_2), Spacer (c_2), the window insets holder (b_2) and
// Modifier.windowInsetsPadding (r0_2).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import i0.r_2
import i0.ref

object p_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

class k_2(@JvmField val alignment: Alignment.Vertical, kind: Int)

class g(space: Float, rtlMirror: Boolean, alignment: k_2) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, alignment.alignment)

object l_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

object c_2 {
    @JvmStatic
    fun c(composer: Any?, modifier: Modifier) = W.p_2.compose(composer) { Spacer(modifier) }
}

class b_2(@JvmField val k: WindowInsets) {
    companion object {
        @JvmStatic
        fun e(composer: Any?): b_2 {
            var insets: WindowInsets? = null
            W.p_2.compose(composer) { insets = WindowInsets.safeDrawing }
            return b_2(insets!!)
        }
    }
}

object r0_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): r_2 = modifier.windowInsetsPadding(insets).ref()
}
