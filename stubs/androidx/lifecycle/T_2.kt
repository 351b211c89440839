// Stands for an R8 bag of lifecycle statics: b is createSavedStateHandle (lifecycle-viewmodel-savedstate).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object T_2 {
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
