// Stands for androidx.activity's edge-to-edge support (androidx.activity is not served): a bar style with its two
// scrims and its dark-mode detector, and one implementation per API level that lays the window out behind the
// system bars (through WindowCompat's setDecorFitsSystemWindows, which app.timer.ui holds), colours the bars and
// picks light or dark bar icons.
package edgetoedge

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams
import app.timer.ui.setDecorFitsSystemWindows

class BarStyle(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: (Resources) -> Boolean) {
    fun scrim(isDark: Boolean) = if (isDark) darkScrim else lightScrim
}

object EdgeDefaults {
    val defaultScrim = Color.TRANSPARENT
}

open class EdgeToEdgeBase {
    @Suppress("DEPRECATION")
    open fun setUp(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        setDecorFitsSystemWindows(window, false)
        val lightBars = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        var flags = view.systemUiVisibility and lightBars.inv()
        if (!statusBarIsDark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (!navigationBarIsDark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        view.systemUiVisibility = flags
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
    }

    open fun adjustLayout(window: Window) {}
}

open class EdgeToEdgeApi28 : EdgeToEdgeBase() {
    override fun adjustLayout(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
    override fun setUp(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        // From API 29 the system keeps the navigation bar readable itself, so the bar needs no scrim of its own.
        window.navigationBarColor = Color.TRANSPARENT
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = true
    }
}

class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun adjustLayout(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
