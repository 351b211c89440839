// Stands for foundation's rememberScrollState under its R8 name (a composable, so it takes the composer).
package m1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState

object a_2 {
    @JvmStatic
    fun j(composer: Any?): ScrollState {
        var state: ScrollState? = null
        W.p_2.compose(composer) { state = rememberScrollState() }
        return state!!
    }
}
