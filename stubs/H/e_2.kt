// Stands for androidx.compose.foundation.shape.CircleShape under its R8 name.
package H

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmField val a: Shape = CircleShape
}
