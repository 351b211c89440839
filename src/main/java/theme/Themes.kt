/*
 * Passes the dark-theme decision to ThemeResolver with its arguments unchanged.
 */
package theme

import settings.ThemePreference
import settings.ThemeResolver

object Themes {
    fun isDarkTheme(themePreference: ThemePreference, systemDark: Boolean): Boolean =
        ThemeResolver.isDarkTheme(themePreference, systemDark)
}
