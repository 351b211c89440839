/*
 * Keeps the app settings as one value, read from a private SharedPreferences file named "settings"
 * when the repository is built and written back on each update. Keys that are absent fall back to
 * the same defaults that AppSettings declares. update runs a transform on the current value,
 * queues a write of all seven fields, then publishes the result through the read-only settings
 * flow.
 */
package preferences

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import settings.ThemePreference

/** The stored settings (also named model.AppSettings). */
data class AppSettings(
    @JvmField val themePreference: ThemePreference = ThemePreference.SYSTEM,
    @JvmField val darkThemeDisabled: Boolean = false,
    @JvmField val dynamicColor: Boolean = false,
    @JvmField val primaryFlag: Boolean = false,
    @JvmField val extraOption: Boolean = false,
    @JvmField val activeLabelName: String = "",
    @JvmField val displayOption: Int = 0,
)

/** Keeps AppSettings in the app's SharedPreferences; [settings] holds the current value and gives each change. */
class SettingsRepository(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * A stored theme string that matches no ThemePreference constant makes valueOf throw, so
     * construction fails rather than falling back to SYSTEM.
     */
    private val state = MutableStateFlow(
        AppSettings(
            ThemePreference.valueOf(preferences.getString(THEME, null) ?: ThemePreference.SYSTEM.name),
            preferences.getBoolean(DARK_THEME_DISABLED, false),
            preferences.getBoolean(DYNAMIC_COLOR, false),
            preferences.getBoolean(PRIMARY_FLAG, false),
            preferences.getBoolean(EXTRA_OPTION, false),
            preferences.getString(ACTIVE_LABEL_NAME, null) ?: "",
            preferences.getInt(DISPLAY_OPTION, 0),
        ),
    )
    val settings: StateFlow<AppSettings> = state.asStateFlow()

    /**
     * Every field is written, not only the changed ones, so the stored copy matches the value that
     * is published next.
     */
    fun update(transform: (AppSettings) -> AppSettings) {
        val next = transform(state.value)
        // apply changes the in-memory preferences at once and writes to disk in the background,
        // with no result to check.
        preferences.edit()
            .putString(THEME, next.themePreference.name)
            .putBoolean(DARK_THEME_DISABLED, next.darkThemeDisabled)
            .putBoolean(DYNAMIC_COLOR, next.dynamicColor)
            .putBoolean(PRIMARY_FLAG, next.primaryFlag)
            .putBoolean(EXTRA_OPTION, next.extraOption)
            .putString(ACTIVE_LABEL_NAME, next.activeLabelName)
            .putInt(DISPLAY_OPTION, next.displayOption)
            .apply()
        // Observers see the new value only after the write is queued.
        state.value = next
    }

    /**
     * These strings are the stored keys; renaming one makes earlier saved values read back as
     * defaults.
     */
    private companion object {
        const val THEME = "themePreference"
        const val DARK_THEME_DISABLED = "darkThemeDisabled"
        const val DYNAMIC_COLOR = "dynamicColor"
        const val PRIMARY_FLAG = "primaryFlag"
        const val EXTRA_OPTION = "extraOption"
        const val ACTIVE_LABEL_NAME = "activeLabelName"
        const val DISPLAY_OPTION = "displayOption"
    }
}
