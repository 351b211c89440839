/*
 * Draws a full-size box in the Material theme's background colour, called through a plain
 * (composer, changed) function.
 */
package app.ui.state

import W.p_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The theme's default content: the whole area in the theme's background colour. */
object ThemeContentLambda : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
    }

    /**
     * The composable lambda is called as a (Composer, Int) function, with the real composer taken
     * from the p_2 wrapper and changed passed on as the flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit)((composer as p_2).composer, changed as Int)
        return Unit
    }
}
