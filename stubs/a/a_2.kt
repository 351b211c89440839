// Stands for an R8 bag of navigation and Compose statics: F is NavDestination.hierarchy (the destination, then each
// parent graph); e is DisposableEffect with a Function1 body.
package a

import U1.v_2
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult

object a_2 {
    @JvmStatic
    fun F(destination: v_2): Sequence<v_2> = generateSequence(destination) { it.g }

    /** DisposableEffect(key1): the body runs on entering; a DisposableEffectResult it returns runs on leaving. */
    @JvmStatic
    fun e(key1: Any?, effect: (Any?) -> Any?, composer: Any?, changed: Int) = W.p_2.compose(composer) {
        DisposableEffect(key1) { effect(this) as? DisposableEffectResult ?: onDispose {} }
    }
}
