// Stands for foundation's rememberPagerState under its R8 name; the state comes back as PagerStateRef (j() is
// currentPage).
package E

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState

data class PagerStateRef(@JvmField val state: PagerState) {
    fun j(): Int = state.currentPage
}

object N_2 {
    @JvmStatic
    fun b(pageCount: () -> Int, composer: Any?): PagerStateRef {
        var state: PagerState? = null
        W.p_2.compose(composer) { state = rememberPagerState(pageCount = pageCount) }
        return PagerStateRef(state!!)
    }
}
