// Stands for two kotlinx.coroutines internals that are not public: AbortFlowException, which a first()-like
// collector throws to stop the upstream and which its caller recognises by owner, and the NULL marker that zip's
// producer sends in place of a null element.
package flowinternal

import java.util.concurrent.CancellationException

class AbortSignal(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

object FlowSymbols {
    val nullValue: Any = Any()
}
