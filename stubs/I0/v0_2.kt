// Stands for Compose ui's LocalHapticFeedback under an R8 name (read as x0.a_2).
package I0

import W.p_2
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

object v0_2 {
    @JvmField val l = p_2.MappedLocal(LocalHapticFeedback) { x0.a_2(it as HapticFeedback) }
}
