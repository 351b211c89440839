// Stands for kotlinx.coroutines.flow.FlowCollector under an R8-renamed member: emit hands on to dispatch.
package flow

import kotlinx.coroutines.flow.FlowCollector

interface ValueCollector : FlowCollector<Any?> {
    suspend fun dispatch(value: Any?)

    override suspend fun emit(value: Any?) = dispatch(value)
}
