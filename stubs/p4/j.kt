// Stands for kotlin.coroutines.EmptyCoroutineContext under its R8 name.
package p4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object j {
    @JvmField
    val e: CoroutineContext = EmptyCoroutineContext
}
