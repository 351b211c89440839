// Stands for Compose ui's platform composition locals under R8 names: LocalDensity (read as f1.c_2) and
// LocalHapticFeedback (read as x0.a_2).
package I0

import W.p_2
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density

object v0_2 {
    @JvmField val h = p_2.MappedLocal(LocalDensity) { f1.c_2(it as Density) }
    @JvmField val l = p_2.MappedLocal(LocalHapticFeedback) { x0.a_2(it as HapticFeedback) }
}
