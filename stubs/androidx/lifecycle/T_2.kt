// Stands for an R8 bag of lifecycle statics: h is viewModelScope (wrapped as Q4.A_2).
package androidx.lifecycle

import Q4.A_2

object T_2 {
    @JvmStatic
    fun h(viewModel: ViewModel): A_2 = A_2.of(viewModel.viewModelScope)
}
