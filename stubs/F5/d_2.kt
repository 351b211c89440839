// An R8 bag of statics: v0 gives the text of a value (SelectorFunction kind 3); F is foundation's HorizontalPager
// (the code leaves every option at its default).
package F5

import W.slot
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState

object d_2 {
    @JvmStatic
    fun v0(value: Any?): Any = value.toString()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun F(
        state: PagerState, modifier: Any?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, verticalAlignment: Any?,
        flingBehavior: Any?, flag: Boolean, key: Any?, nestedScroll: Any?, snapPosition: Any?, pageContent: Any, composer: Any?,
        changed: Int,
    ) = W.p_2.compose(composer) {
        HorizontalPager(state, pageContent = pageContent.slot())
    }
}
