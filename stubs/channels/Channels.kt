// Stands for kotlinx.coroutines.channels types under R8 names; hands on to the real ones. ChannelEndpoint keeps the
// deprecated offer, which the real SendChannel no longer lets callers use: it hands on to trySend.
package channels

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

typealias ChannelSink = SendChannel<Any?>
typealias ChannelScopeImpl = ProducerScope<Any?>
typealias ClosedChannelError = ClosedSendChannelException

class ChannelEndpoint(val channel: SendChannel<Unit>) {
    fun offer(element: Unit): Boolean = channel.trySend(element).isSuccess
}
