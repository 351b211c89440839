// Stand for Koin's ScopeRegistry (a_2: d = the root scope) and Scope (b_2: a = get) under R8 names.
package T5

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class a_2(private val registry: ScopeRegistry) {
    @OptIn(KoinInternalApi::class)
    val d: b_2 get() = b_2(registry.rootScope)
}

class b_2(@JvmField val scope: Scope) {
    fun a(qualifier: Qualifier?, parameters: ParametersDefinition?, clazz: KClass<*>): Any? =
        scope.get(clazz, qualifier, parameters)
}
