// Stands for androidx.compose.ui.text.font.FontWeight.Companion under its R8 name.
package W0

import androidx.compose.ui.text.font.FontWeight

object t_2 {
    @JvmField val m: FontWeight = FontWeight.Medium
}
