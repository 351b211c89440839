// Stands for Koin's defaultExtras(owner) under its R8 name: the owner's default CreationExtras, or none.
package j3

import S1.OwnerRef
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

object h_2 {
    @JvmStatic
    fun r(owner: OwnerRef): CreationExtras =
        (owner.owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
