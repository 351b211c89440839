// Stands for androidx.activity's ComponentActivity (not served): an Activity that owns a ViewModelStore and the Compose
// host that setContent (androidx.activity.compose) makes.
package androidx.activity

import android.app.Activity
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    /** The Compose host: the activity's content as a scene the size of the window; render it to see the screen. */
    var scene: ImageComposeScene? = null

    override fun onDestroy() {
        scene?.close()
        viewModelStore.clear()
        super.onDestroy()
    }
}
