// Stands for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its R8 name: a is the real one, a(composer)
// its current owner, seen as OwnerRef (f() is the ViewModelStore).
package S1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class OwnerRef(@JvmField val owner: ViewModelStoreOwner) {
    fun f(): ViewModelStore = owner.viewModelStore
}

object a_2 {
    @JvmField val a = LocalViewModelStoreOwner

    @JvmStatic
    fun a(composer: Any?): OwnerRef? {
        var owner: ViewModelStoreOwner? = null
        W.p_2.compose(composer) { owner = LocalViewModelStoreOwner.current }
        return owner?.let(::OwnerRef)
    }
}
