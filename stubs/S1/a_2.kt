// Stands for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its R8 name: a is the real one.
package S1

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    @JvmField val a = LocalViewModelStoreOwner
}
