// Stands for foundation-layout internals under R8 names: the Box measure policy (p_2; the Column and Row ones, s_2
// and g0_2, are Java, as they take a composer), Spacer (c_2) and the window insets holder (b_2).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object p_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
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
