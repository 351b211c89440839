// Stands for an R8 bag of lifecycle statics: b is createSavedStateHandle (lifecycle-viewmodel-savedstate), h is
// viewModelScope (wrapped as Q4.A_2).
package androidx.lifecycle

import Q4.A_2
import androidx.lifecycle.viewmodel.CreationExtras

object T_2 {
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    @JvmStatic
    fun h(viewModel: ViewModel): A_2 = A_2.of(viewModel.viewModelScope)
}
