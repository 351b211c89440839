// Stands for Lottie (not served) under R8 names: the RawRes spec (o_2), the composition result (n_2), the default
// onRetry (t_2) and rememberLottieComposition's loading effect (u_2); the result is Compose state. Animations are not
// rendered: the loaded "composition" is the spec itself, which callbacks.AnimationContent shows as a placeholder.
package S2

import W.Z_2
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

data class o_2(@JvmField val resId: Int)

class n_2 {
    var value: Any? by mutableStateOf(null)
        private set

    val isComplete get() = value != null

    fun complete(composition: Any) {
        value = composition
    }
}

class t_2(arity: Int, label: Int, completion: Any?)

class u_2(
    private val onRetry: t_2, private val context: Context, private val spec: o_2, private val resultState: Z_2, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (resultState.value as n_2).complete(O2.p_2(spec).result)
    }
}
