// Stands for lifecycle-viewmodel's InitializerViewModelFactoryBuilder under its R8 name (kind is an R8 merge tag):
// a = addInitializer, c = build.
package A2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class j(kind: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun a(clazz: KClass<*>, initializer: (CreationExtras) -> Any?) {
        builder.addInitializer(clazz as KClass<ViewModel>, initializer as (CreationExtras) -> ViewModel)
    }

    fun c(): ViewModelProvider.Factory = builder.build()
}
