// Stands for an R8 bag of stdlib, navigation and Compose statics: F is NavDestination.hierarchy (the destination,
// then each parent graph); Q and R are Int/Long.toDuration; e is DisposableEffect with a Function1 body.
package a

import U1.v_2
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object a_2 {
    @JvmStatic
    fun F(destination: v_2): Sequence<v_2> = generateSequence(destination) { it.g }

    @JvmStatic
    fun Q(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

    @JvmStatic
    fun R(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** DisposableEffect(key1): the body runs on entering; a DisposableEffectResult it returns runs on leaving. */
    @JvmStatic
    fun e(key1: Any?, effect: (Any?) -> Any?, composer: Any?, changed: Int) = W.p_2.compose(composer) {
        DisposableEffect(key1) { effect(this) as? DisposableEffectResult ?: onDispose {} }
    }
}
