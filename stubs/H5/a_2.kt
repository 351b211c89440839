// Stands for Koin compose's currentKoinScope() under its R8 name: the root scope of the started Koin.
package H5

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

object a_2 {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun a(composer: Any?): Scope = GlobalContext.get().scopeRegistry.rootScope
}
