// Stands for foundation's isSystemInDarkTheme under its R8 name (j).
package m2

import androidx.compose.foundation.isSystemInDarkTheme

object z_2 {
    @JvmStatic
    fun j(composer: Any?): Boolean {
        var dark = false
        W.p_2.compose(composer) { dark = isSystemInDarkTheme() }
        return dark
    }
}
