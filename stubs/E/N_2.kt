// Stands for foundation's rememberPagerState under its R8 name (a composable, so it takes the composer).
package E

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState

object N_2 {
    @JvmStatic
    fun b(pageCount: () -> Int, composer: Any?): PagerState {
        var state: PagerState? = null
        W.p_2.compose(composer) { state = rememberPagerState(pageCount = pageCount) }
        return state!!
    }
}
