// Stands for Android Compose's LocalConfiguration (a) and LocalContext (b), which the desktop ui lacks; the host
// that composes the app provides both.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object AndroidCompositionLocals_androidKt {
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { error("CompositionLocal LocalConfiguration not present") }

    @JvmField
    val b: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
}
