package settings

import app.ui.state.ProviderFactory
import kotlinx.serialization.KSerializer

/** The theme the user picks: follow the system, or always light or always dark. */
enum class ThemePreference {
    SYSTEM,
    LIGHT,
    DARK,
    ;

    companion object {
        private val cachedSerializer by lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory(15))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ThemePreference> = cachedSerializer as KSerializer<ThemePreference>
    }
}

object ThemeResolver {
    /** Resolves the preference against the system's dark flag. */
    @JvmStatic
    fun isDarkTheme(preference: ThemePreference, systemDarkTheme: Boolean): Boolean =
        when (preference) {
            ThemePreference.SYSTEM -> systemDarkTheme
            ThemePreference.LIGHT -> false
            ThemePreference.DARK -> true
        }
}
