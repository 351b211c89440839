// Stands for animation's AnimatedVisibility(visible, ...) under its R8 name; the content gets AnimatedVisibilityScope.
package androidx.compose.animation

import W.slot
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
        composer: Any?, changed: Int, default: Int,
    ) = W.p_2.compose(composer) {
        // Ignores the changed and default masks, unlike Compose; only a null modifier or label
        // takes its default.
        AnimatedVisibility(
            visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility",
            content.slot(),
        )
    }
}
