// Stands for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under its R8 name: a(composer) is the
// current owner, seen as OwnerRef (f() is the ViewModelStore).
package S1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class OwnerRef(@JvmField val owner: ViewModelStoreOwner) {
    fun f(): ViewModelStore = owner.viewModelStore
}

object a_2 {
    @JvmStatic
    fun a(composer: Any?): OwnerRef? {
        var owner: ViewModelStoreOwner? = null
        W.p_2.compose(composer) { owner = LocalViewModelStoreOwner.current }
        return owner?.let(::OwnerRef)
    }
}
