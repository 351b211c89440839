// Stands for foundation-layout's Arrangement.Top under an invented name.
package arrangement

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
