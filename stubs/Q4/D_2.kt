// Stands for kotlinx.coroutines.BuildersKt under its R8 name: x = launch (null context and start take the defaults);
// the Job comes back wrapped as o0_2.
package Q4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object D_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(scope: A_2, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): o0_2 =
        o0_2(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit))
}
