// Stands for R8-merged Compose runtime top-level functions under one name (mutableStateOf, rememberCoroutineScope, LaunchedEffect,
// rememberUpdatedState, Updater.set); each hands on to the real runtime with the real composer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A real State seen as W.Z_2; equal when the state is the same, so `changed` stays false across recompositions. */
data class StateRef(val state: State<*>) : Z_2 {
    override fun getValue(): Any? = state.value

    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

@Suppress("UNCHECKED_CAST")
object b_2 {
    @JvmStatic
    fun t(value: Any?): Z_2 = h0_2(value)

    @JvmStatic
    fun m(context: CoroutineContext, composer: Any?): CoroutineScope =
        createCompositionCoroutineScope(context, p_2.unwrap(composer) as Composer)

    @JvmStatic
    fun f(composer: Any?, key1: Any?, block: suspend CoroutineScope.() -> Unit) =
        p_2.compose(composer) { LaunchedEffect(key1) { block() } }

    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Any?) =
        p_2.compose(composer) { LaunchedEffect(key1, key2) { block() } }

    @JvmStatic
    fun x(value: Any?, composer: Any?): T0_2 {
        var state: State<Any?>? = null
        p_2.compose(composer) { state = rememberUpdatedState(value) }
        return StateRef(state!!)
    }

    @JvmStatic
    fun y(composer: Any?, value: Any?, block: Any) {
        val c = p_2.unwrap(composer) as Composer
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}
