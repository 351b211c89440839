// Stands for Koin compose's currentKoinScope() under its R8 name: the root scope of the started Koin, seen as
// KoinScopeRef, whose a(qualifier, parameters, class) is Scope.get.
package H5

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class KoinScopeRef(@JvmField val scope: Scope) {
    @Suppress("UNCHECKED_CAST")
    fun a(qualifier: Any?, parameters: Any?, clazz: KClass<*>): Any? =
        scope.get(clazz, qualifier as Qualifier?, (parameters as (() -> ParametersHolder)?))

    override fun equals(other: Any?) = other is KoinScopeRef && other.scope === scope

    override fun hashCode() = scope.hashCode()
}

object a_2 {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun a(composer: Any?): KoinScopeRef = KoinScopeRef(GlobalContext.get().scopeRegistry.rootScope)
}
