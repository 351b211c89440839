/*
 * Drives MainActivity's Compose scene under Robolectric as a user would: frames are rendered on a
 * manual nanosecond clock, text is found in the unmerged semantics tree, and taps and swipes are
 * pointer events sent to a node's centre. The activity, its scene and the Koin TimerManager are
 * lazy fields of each test instance, and StartMainActivity.start closes the scene of the activity
 * it made before. Time moves through ShadowSystemClock and the view model's tick, and alarm
 * outcomes are read from Robolectric shadows.
 */
package com.apps.adrcotfas.goodtime

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import settings.ThemePreference
import timer.RunState
import timer.TimerManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity by lazy { StartMainActivity.start() }
    private val scene by lazy { activity.scene!! }
    private val timer by lazy { activity.get<TimerManager>() }
    private var clock = 0L

    /**
     * Each call renders four frames 400 ms apart and leaves clock 1.6 s later, so animations move
     * on before the tree is read.
     */
    private fun frames(count: Int = 4) = repeat(count) { scene.render(clock); clock += 400_000_000L }

    /**
     * Unmerged nodes are used, so each Text keeps its own node and bounds instead of being merged
     * into a parent.
     */
    private fun nodes() = frames().let { scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(false) } }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun timeText() = at(Regex("\\d\\d:\\d\\d"))

    /**
     * matches needs the whole text to fit, so Regex("Allow") picks the "Allow" button and not
     * "Allow alarms"; first throws if no node fits.
     */
    private fun at(text: Regex) = nodes().first { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text matches it.text }
    }.boundsInRoot.center

    private fun tap(at: Offset = timeText()) {
        scene.sendPointerEvent(PointerEventType.Press, at)
        scene.sendPointerEvent(PointerEventType.Release, at)
    }

    /**
     * Renders once without moving the clock; the low byte of the ARGB pixel is its blue channel,
     * used as the brightness measure.
     */
    private fun brightness() = Bitmap.makeFromImage(scene.render(clock)).getColor(2, 2) and 0xff

    private fun swipeUp(at: Offset = timeText()) {
        scene.sendPointerEvent(PointerEventType.Press, at)
        for (i in 1..10) scene.sendPointerEvent(PointerEventType.Move, at.copy(y = at.y - 20f * i))
        scene.sendPointerEvent(PointerEventType.Release, at.copy(y = at.y - 200f))
    }

    @Test
    fun theTimerScreenFollowsTapsSwipesAndTheEndOfASession() {
        assertTrue("25:00" in texts() && "0" in texts())
        tap()
        assertEquals(RunState.RUNNING, timer.state.value.runState)
        tap()
        assertEquals(RunState.PAUSED, timer.state.value.runState)
        tap()
        swipeUp()
        frames()
        // The shadow clock has not moved since start, so the 25:00 session now ends 26 minutes
        // ahead, which means the swipe up added one minute.
        assertEquals(26 * 60_000L, timer.state.value.endTime - SystemClock.elapsedRealtime())
        ShadowSystemClock.advanceBy(Duration.ofMinutes(26))
        activity.timerViewModel.tick()
        assertTrue("Session complete" in texts())
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        tap(at(Regex("Start break")))
        // Runs the work that the tap posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().containsAll(listOf("Allow alarms", "Allow", "1")))
        tap(at(Regex("Allow")))
        frames()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(activity).nextStartedActivity.action)
        val requested = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(requested.toList().containsAll(listOf(Manifest.permission.SCHEDULE_EXACT_ALARM, Manifest.permission.POST_NOTIFICATIONS)))
    }

    @Test
    fun belowAndroid12NeitherTheScreenNorTheNextSessionAsksForExactAlarms() {
        // API 30 is below 31, where SCHEDULE_EXACT_ALARM first applies.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        assertTrue("Permissions needed: 1" in texts())
        tap()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(25))
        activity.timerViewModel.tick()
        tap(at(Regex("Start break")))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("Allow alarms" in texts())
    }

    @Test
    fun theStoredThemeReachesTheScreenAndTheActivity() {
        val light = brightness()
        activity.settings.update { it.copy(themePreference = ThemePreference.DARK) }
        frames()
        // Dark must darken the sampled pixel, and LIGHT must give back exactly the first value.
        assertTrue(activity.darkTheme.value && brightness() < light)
        activity.settings.update { it.copy(themePreference = ThemePreference.LIGHT) }
        frames()
        assertFalse(activity.darkTheme.value)
        assertEquals(light, brightness())
    }
}
