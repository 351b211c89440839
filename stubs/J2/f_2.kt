// Stands for an R8 bag of Compose statics: g0 is rememberSaveable and l0 stringResource.
package J2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

object f_2 {
    @JvmStatic
    fun g0(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Any?, changed: Int, default: Int): Any? {
        var value: Any? = null
        // The saver argument is ignored, so the value is kept with rememberSaveable's default
        // saver.
        W.p_2.compose(composer) { value = rememberSaveable(*inputs) { init()!! } }
        return value
    }

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun l0(composer: Any?, id: Int): String =
        ((W.p_2.unwrap(composer) as Composer).consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id)
}
