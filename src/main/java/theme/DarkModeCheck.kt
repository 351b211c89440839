package theme

import android.content.res.Resources

/** A system bar's dark-mode detector: kinds 2 (status bar) and 3 (navigation bar) both answer the flag they carry. */
class DarkModeCheck(val kind: Int, val darkTheme: Boolean) : (Resources) -> Boolean {
    override fun invoke(resources: Resources) = darkTheme

    fun test(resources: Resources): Any? = invoke(resources)
}
