// Stands for Koin compose's currentKoinScope() under its R8 name: the root scope of the started Koin, seen as T5.b_2
// (whose a(qualifier, parameters, class) is Scope.get).
package H5

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

object a_2 {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun a(composer: Any?): T5.b_2 = T5.a_2(GlobalContext.get().scopeRegistry).d
}
