// Stands for androidx.core's WindowInsetsControllerCompat.Impl under an invented name: hide(systemBars()) and
// setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE).
package insetsbase

abstract class InsetsControllerBase {
    abstract fun hideBars()

    abstract fun applyBehavior()
}
