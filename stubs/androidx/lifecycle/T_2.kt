// Stands for an R8 bag of lifecycle statics: b is createSavedStateHandle (lifecycle-viewmodel-savedstate), h is
// viewModelScope (wrapped as Q4.A_2); W_2 is ViewModelStore.
package androidx.lifecycle

import Q4.A_2
import androidx.lifecycle.viewmodel.CreationExtras

typealias W_2 = ViewModelStore

object T_2 {
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    @JvmStatic
    fun h(viewModel: ViewModel): A_2 = A_2.of(viewModel.viewModelScope)
}
