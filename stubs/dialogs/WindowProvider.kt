// Stands for Compose's DialogWindowProvider (Android only) under an invented name: a dialog's view that knows its
// window.
package dialogs

import android.view.Window

interface WindowProvider {
    val window: Window
}
