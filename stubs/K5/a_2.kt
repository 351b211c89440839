// Stands for Koin's GlobalContext under its R8 name: b is the started Koin (null before startKoin), wrapped as b_2,
// which stands for org.koin.core.Koin: c is its scope registry (T5.a_2).
package K5

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

object a_2 {
    val b: b_2? get() = GlobalContext.getOrNull()?.let(::b_2)
}

class b_2(@JvmField val koin: Koin) {
    @OptIn(KoinInternalApi::class)
    val c: Any get() = T5.a_2(koin.scopeRegistry)
}
