// Stands for androidx.core's WindowInsetsControllerCompat.Impl20 (below API 30) under an invented name: the decor
// view's system UI visibility flags.
package insets

import android.view.View
import android.view.Window
import insetsbase.InsetsControllerBase
import windowing.DecorViewHolder

@Suppress("DEPRECATION")
class LegacyInsetsController(window: Window, holder: DecorViewHolder) : InsetsControllerBase() {
    private val decorView = window.decorView

    override fun hideBars() {
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun applyBehavior() {
        decorView.systemUiVisibility = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_IMMERSIVE.inv()) or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
