/*
 * Holds the latest event snapshot as Compose state, null until set.
 */
package display

import androidx.compose.runtime.mutableStateOf
import events.EventSnapshot

class EventStateHolder {
    val state = mutableStateOf<EventSnapshot?>(null)
}
