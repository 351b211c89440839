// Stands for androidx.activity.compose's setContent (not served): composes the content with Compose desktop's
// ImageComposeScene, sized to the window, and provides the activity as the Context, Configuration and
// ViewModelStoreOwner that the code reads.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val metrics = resources.displayMetrics
    scene?.close()
    scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density)) {
        CompositionLocalProvider(
            AndroidCompositionLocals_androidKt.b provides this,
            AndroidCompositionLocals_androidKt.a provides resources.configuration,
            LocalViewModelStoreOwner provides this,
            content = content,
        )
    }
}
