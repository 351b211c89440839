// Stands for androidx.compose.ui.unit.Density under its R8 name; wraps the real one.
package f1

import androidx.compose.ui.unit.Density

data class c_2(@JvmField val real: Density) : Density by real
