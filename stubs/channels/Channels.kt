// Stands for kotlinx.coroutines.channels' SendChannel.offer, which the real SendChannel no longer lets callers use:
// ChannelEndpoint keeps it and hands on to trySend.
package channels

import kotlinx.coroutines.channels.SendChannel

class ChannelEndpoint(val channel: SendChannel<Unit>) {
    fun offer(element: Unit): Boolean = channel.trySend(element).isSuccess
}
