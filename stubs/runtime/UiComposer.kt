// Stands for Compose runtime's Composer and ComposerImpl under invented names (the same as W.l_2 and W.p_2, one
// wrapper per real composer) and the Updater.set step of ComposeNode.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias UiComposer = W.l_2
typealias UiComposerImpl = W.p_2

object Updaters {
    /** Updater.set: applies [block] to the node when inserting or when [value] differs from the remembered one. */
    @JvmStatic
    fun update(composer: UiComposer, value: Any?, block: Function2<*, *, *>) {
        val real = (composer as UiComposerImpl).composer
        if (real.inserting || real.rememberedValue() != value) {
            real.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            real.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}

/** Runs [content] in this composer's composition: a composable lambda called with the real composer. */
@Suppress("UNCHECKED_CAST")
fun UiComposer.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)((this as UiComposerImpl).composer, 0)
}
