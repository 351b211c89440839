// Stands for Compose runtime's Composer and ComposerImpl under invented names (the same as W.l_2 and W.p_2, one
// wrapper per real composer).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias UiComposer = W.l_2
typealias UiComposerImpl = W.p_2

/** Runs [content] in this composer's composition: a composable lambda called with the real composer. */
@Suppress("UNCHECKED_CAST")
fun UiComposer.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)((this as UiComposerImpl).composer, 0)
}
