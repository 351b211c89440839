// Stands for androidx.core's WindowInsetsControllerCompat.Impl30 under an invented name; hands on to the window's
// WindowInsetsController (API 30+).
package insets

import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import insetsbase.InsetsControllerBase
import windowing.DecorViewHolder

open class InsetsController30(private val window: Window, holder: DecorViewHolder) : InsetsControllerBase() {
    override fun hideBars() {
        window.insetsController?.hide(WindowInsets.Type.systemBars())
    }

    override fun applyBehavior() {
        window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
