// Stands for an R8 bag of statics: K is Koin's resolveViewModel, a ViewModelProvider whose factory gets the view
// model from the Koin scope.
package y4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.scope.Scope

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun K(vmClass: KClass<*>, store: ViewModelStore, extras: CreationExtras, scope: Scope): Any {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
                scope.get(modelClass, null, null)
        }
        return ViewModelProvider.create(store, factory, extras)[vmClass as KClass<ViewModel>]
    }
}
