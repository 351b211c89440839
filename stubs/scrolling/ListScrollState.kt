// Stands for Compose's ScrollState with its scrollTo as R8 left it (a static taking the state); hands on to the
// real androidx.compose.foundation.ScrollState.
package scrolling

import androidx.compose.foundation.ScrollState

class ListScrollState(val state: ScrollState) {
    companion object {
        suspend fun scrollTo(scroll: ListScrollState, value: Int) = scroll.state.scrollTo(value)
    }
}
