// Stands for Composer.Companion under its R8 name: `a` is Composer.Empty, what W.p_2.H() gives for an empty slot.
package W

import androidx.compose.runtime.Composer

object k_2 {
    @JvmField val a: Any = Composer.Empty
}
