/*
 * Checks DeferredAction, a no-argument callable built from up to three values and an integer kind.
 * Each case invokes it and reads what it changed: the calls log, Compose states, view models, a
 * sound controller, launchers, a navigation host, a sheet and started activities. The third
 * argument is often the third lambda, so a "third" entry in calls shows that the follow-up ran.
 */
package app.goodtime.actions

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.*
import androidx.compose.runtime.*
import home.*
import java.util.Locale
import kotlinx.coroutines.*
import labels.*
import model.*
import nav.NavigationHost
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import routes.*
import sound.SoundController

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {
    /**
     * Shared record of callbacks in the order they ran; JUnit creates a new instance for each
     * test, so every test starts with it empty.
     */
    private val calls = mutableListOf<Any?>()
    private val third = { calls += "third" }
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds the action and invokes it at once, returning whatever the invocation returns.
     */
    private fun run(first: Any?, second: Any?, third: Any?, kind: Int) = DeferredAction(first, second, third, kind)()

    private fun route(selected: Boolean) = RouteState(RouteState.Entry(RouteState.Label("Work")), selected)

    @Test
    fun callbacksRunInTheFileOrder() {
        run({ _: Item -> calls += "item" }, Item(), third, 0)
        val flag = mutableStateOf(true)
        run({ calls += flag.value }, flag, third, 6)
        // The unselected route runs once with the follow-up and once with null as the third value,
        // so a null follow-up must not fail.
        for (callback in listOf(third, null)) run(route(false), { calls += "second" }, callback, 11)
        run(route(true), { calls += "second" }, third, 11)
        assertEquals(listOf("item", "third", "third", false, "second", "third"), calls)
    }

    @Test
    fun soundTasksStopThePreviewAndThePickerAsksForAudio() {
        val (controller, launcher) = SoundController() to ActivityResultLauncher<Array<String>>()
        // Unconfined starts launched coroutines on the calling thread, so work the action launches
        // runs before run returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        run(scope, controller.apply { play("bell") }, third, 1)
        calls += controller.preview.value
        run(scope, launcher, controller.apply { play("bell") }, 2)
        assertEquals(listOf("third", null, null, "audio/*"), calls + controller.preview.value + launcher.launched.single())
    }

    @Test
    fun homeFlagFollowsTheActiveStateAndTheFollowUpTheNotifications() {
        val flags = List(2) { mutableStateOf(false) }
        for (active in listOf(true, false)) run(mutableStateOf(HomeState(active)), flags[0], flags[1], 3)
        // Both flags are true after both the active and the inactive state have been run.
        assertEquals(listOf(true, true), flags.map { it.value })
        for (enabled in listOf(false, true)) {
            shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)
            val viewModel = HomeViewModel()
            run(viewModel, context, third, 4)
            // Kind 4 marks the home state active whatever the setting, and the follow-up flag
            // matches whether notifications are enabled.
            assertEquals(true to enabled, viewModel.state.value.isActive to viewModel.followedUp.value)
        }
    }

    @Test
    fun dateIsConfirmedOnlyWhenPickedAndScrollingUpIsDetected() {
        val picker = DatePickerState(Locale.ROOT)
        val action = DeferredAction(picker, { it: Any? -> calls += it }, third)
        // No date is picked yet, so the first invocation records nothing.
        action()
        picker.selectedDateMillis = 86_400_000L
        // 86,400,000 ms is one day after the epoch; the picked millis reach the callback, and then
        // the follow-up runs.
        action()
        assertEquals(listOf(86_400_000L, "third"), calls)
        val (index, offset) = mutableIntStateOf(3) to mutableIntStateOf(60)
        // Each position is compared against the index 3 and offset 60 states. Only the first,
        // offset 40 in the same item, reports a scroll up, and the move to item 5 reports false.
        val moves = listOf(LazyListState(3, 40), LazyListState(3, 50), LazyListState(5, 0)).map { run(it, index, offset, 7) }
        assertEquals(listOf(true, false, false), moves)
    }

    @Test
    fun labelsRouteSaveAndNavigate() {
        for (editing in listOf(true, false)) run({ it: LabelRoute -> calls += it }, mutableStateOf(LabelsUiState(editing)), third, 8)
        // Of the two editing states, one opens the empty-name label route and the other runs the
        // follow-up.
        assertEquals(listOf(LabelRoute(""), "third"), calls)
        val viewModel = LabelsViewModel()
        val open = List(2) { mutableStateOf(true) }
        run(viewModel, mutableStateOf("Work"), open[0], 9)
        val host = NavigationHost(context)
        run(host, mutableStateOf(route(false)), open[1], 10)
        // Kind 9 adds the named label and kind 10 navigates to its route; both set their open flag
        // to false.
        assertEquals(listOf("Work", LabelRoute("Work"), false, false), viewModel.labels.value + host.routes + open.map { it.value })
    }

    @Test
    fun sheetIsHiddenThenTheCallbackRuns() {
        val sheet = SheetState(true, { 0f }, { 0f }, SheetValue.Expanded, { true }, false)
        val clock = object : MonotonicFrameClock {
            // Returns frame time 0 at once, which gives the sheet's hide animation a frame clock
            // inside runBlocking.
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(0L)
        }
        runBlocking(clock) { run(this, sheet, { calls += sheet.currentValue }, 12) }
        // The callback sees Hidden, so it runs only after the hide has finished.
        assertEquals(listOf(SheetValue.Hidden), calls)
    }

    @Test
    fun notificationPermissionAsksOrOpensTheSettings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = ActivityResultLauncher<String>()
        fun request(state: PermissionState): Any? {
            run(state, activity, launcher, 13)
            // Gives the permission the launcher was asked for, or else the action of the activity
            // started in its place.
            return launcher.launched.removeLastOrNull() ?: shadowOf(activity).nextStartedActivity?.action
        }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, request(PermissionState.DENIED))
        assertEquals(POST_NOTIFICATIONS, request(PermissionState.GRANTED))
        // SDK 32 is below the level where POST_NOTIFICATIONS is a runtime permission, and there a
        // granted state opens the settings screen.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, request(PermissionState.GRANTED))
    }
}
