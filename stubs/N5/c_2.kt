// Stands for lifecycle-runtime-compose's collectAsStateWithLifecycle under its R8 name; hands on to the runtime's
// collectAsState (the desktop host has no lifecycle to follow).
package N5

import W.StateRef
import W.T0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object c_2 {
    @JvmStatic
    fun q(flow: Flow<Any?>, initial: Any?, composer: Any?, changed: Int): T0_2 {
        var state: State<Any?>? = null
        W.p_2.compose(composer) { state = flow.collectAsState(initial) }
        return StateRef(state!!)
    }

    @JvmStatic
    fun s(flow: StateFlow<Any?>, composer: Any?): T0_2 {
        var state: State<Any?>? = null
        W.p_2.compose(composer) { state = flow.collectAsState() }
        return StateRef(state!!)
    }
}
