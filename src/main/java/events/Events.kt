package events

import kotlinx.coroutines.channels.Channel

interface UiEvent

class EventSnapshot

/** Relays UI events to the one receiver of its channel. */
class EventRelay {
    val sink = Channel<UiEvent>(Channel.UNLIMITED)
}
