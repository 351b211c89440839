/*
 * Robolectric tests that start MainActivity and check how stored settings become ThemeSettings,
 * the activity's darkTheme flag and the life of its theme job, how the night qualifier feeds the
 * system preference, and that the default theme fills a 4x4 Compose scene with the theme
 * background. The last test fetches the numbered ProviderFactory kinds through the kind helper and
 * checks each by type, serializer output, descriptor or thrown message.
 */
package app.ui.state

import W.Z_2
import android.os.Handler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.Color
import com.apps.adrcotfas.goodtime.StartMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import navigation.AboutDest
import navigation.NotificationSettingsDest
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.AppSettings
import preferences.SettingsRepository
import settings.ThemePreference
import java.lang.reflect.Method

@RunWith(RobolectricTestRunner::class)
class ThemeStateTest {
    @Test
    fun storedSettingsReachTheStateAndTheActivity() {
        val activity = StartMainActivity.start()
        // With nothing stored, neither flag is set. The first field follows the dark choice and
        // the second dynamic colour, as the updates below show.
        assertEquals(ThemeSettings(false, false), activity.themeSettings.value)
        val job = Job()
        // The job is set before the first update so its state shows how the activity reacts to the
        // theme: it is still active after switching to DARK and inactive once dark is disabled.
        activity.themeJob = job
        activity.settings.update { AppSettings(ThemePreference.DARK, dynamicColor = true) }
        assertEquals(ThemeSettings(true, true), activity.themeSettings.value)
        assertTrue(activity.darkTheme.value && job.isActive)
        activity.settings.update { it.copy(darkThemeDisabled = true) }
        assertEquals(ThemeSettings(false, true), activity.themeSettings.value)
        assertFalse(activity.darkTheme.value || job.isActive)
        // A second SettingsRepository over the same activity must read back all these fields, so
        // update has to store them and not only change the value held in memory.
        activity.settings.update { it.copy(primaryFlag = true, extraOption = true, activeLabelName = "work", displayOption = 2) }
        assertEquals(activity.settings.settings.value, SettingsRepository(activity).settings.value)
    }

    /**
     * The night qualifier puts Robolectric's configuration in night mode.
     */
    @Test
    @Config(qualifiers = "night")
    fun systemPreferenceFollowsTheSystemDarkFlag() {
        val activity = StartMainActivity.start()
        assertEquals(ThemeSettings(true, false), activity.themeSettings.value)
        activity.settings.update { it.copy(themePreference = ThemePreference.LIGHT) }
        assertEquals(ThemeSettings(false, false), activity.themeSettings.value)
    }

    @Test
    fun defaultThemePaintsTheThemeBackground() {
        val scene = ImageComposeScene(4, 4) {
            MaterialTheme(lightColorScheme(background = Color.Red)) {
                // A composable lambda takes the composer and a changed mask, so the default theme
                // is called with the current composer and 0.
                @Suppress("UNCHECKED_CAST")
                (ThemeDefaults.DEFAULT_THEME as (Any?, Any?) -> Any?)(currentComposer, 0)
            }
        }
        // Pixel (2,2) lies inside the 4x4 image; 0xFFFF0000 is opaque red, the background set
        // above.
        val pixel = Bitmap.makeFromImage(scene.render()).getColor(2, 2)
        scene.close()
        assertEquals(0xFFFF0000.toInt(), pixel)
    }

    @Suppress("UNCHECKED_CAST")
    private fun kind(kind: Int) = ProviderFactory(kind).invoke()

    private fun descriptor(kind: Int) = (kind(kind) as KSerializer<*>).descriptor

    private fun json(kind: Int, value: Any) = Json.encodeToString(kind(kind) as KSerializer<Any>, value)

    @Test
    fun providerKinds() {
        assertEquals(listOf(true, false, false), listOf(0, 27, 28).map { (kind(it) as Z_2).value })
        assertTrue(kind(1) is Handler && kind(2) is CoroutineScope && kind(3) is Channel<*>)
        assertEquals(
            listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"),
            (5..9).map { (kind(it) as SerialDescriptor).serialName.substringAfterLast('.') },
        )
        assertEquals("\"DARK\"", json(16, ThemePreference.DARK))
        assertEquals(descriptor(15), descriptor(16))
        assertEquals("[\"a\",\"b\"]", json(11, listOf("a", "b")))
        assertEquals(settings.OverviewDurationType.entries.size, descriptor(14).elementsCount)
        assertEquals("{}", json(21, AboutDest))
        assertEquals(NotificationSettingsDest, Json.decodeFromString(kind(-1) as KSerializer<Any>, "{}"))
        // Kind 17 must throw with this message here; if it returned normally, exceptionOrNull
        // gives null and the equality fails.
        assertEquals("CompositionLocal LocalSavedStateRegistryOwner not present", runCatching { kind(17) }.exceptionOrNull()?.message)
        assertEquals("getThreadSession", (kind(18) as Method).name)
        assertEquals("beginTransaction", (kind(19) as Method).name)
    }
}
