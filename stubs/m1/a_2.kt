// Stands for foundation's rememberScrollState and Modifier.verticalScroll under R8 names.
package m1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import i0.r_2
import i0.ref

object a_2 {
    @JvmStatic
    fun j(composer: Any?): ScrollState {
        var state: ScrollState? = null
        W.p_2.compose(composer) { state = rememberScrollState() }
        return state!!
    }

    @JvmStatic
    fun k(modifier: Modifier, state: ScrollState, enabled: Boolean): r_2 = modifier.verticalScroll(state, enabled).ref()
}
