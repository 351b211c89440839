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
    private val calls = mutableListOf<Any?>()
    private val third = { calls += "third" }
    private val context = RuntimeEnvironment.getApplication()

    private fun run(first: Any?, second: Any?, third: Any?, kind: Int) = DeferredAction(first, second, third, kind)()

    private fun route(selected: Boolean) = RouteState(RouteState.Entry(RouteState.Label("Work")), selected)

    @Test
    fun callbacksRunInTheFileOrder() {
        val item = Item()
        run({ it: Item -> calls += it }, item, third, 0)
        val flag = mutableStateOf(true)
        run({ calls += flag.value }, flag, third, 6)
        for (callback in listOf(third, null)) run(route(false), { calls += "second" }, callback, 11)
        run(route(true), { calls += "second" }, third, 11)
        assertEquals(listOf(item, "third", "third", false, "second", "third"), calls)
    }

    @Test
    fun soundTasksStopThePreviewAndThePickerAsksForAudio() {
        val controller = SoundController().apply { play("bell") }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        run(scope, controller, third, 1)
        assertEquals(listOf(null, "third"), listOf(controller.preview.value) + calls)
        controller.play("bell")
        val launcher = ActivityResultLauncher<Array<String>>()
        run(scope, launcher, controller, 2)
        assertEquals(listOf("audio/*", null), launcher.launched.single().toList() + controller.preview.value)
    }

    @Test
    fun homeFlagFollowsTheActiveStateAndTheFollowUpTheNotifications() {
        val (active, idle) = mutableStateOf(false) to mutableStateOf(false)
        run(mutableStateOf(HomeState(isActive = false)), active, idle, 3)
        assertTrue(idle.value && !active.value)
        run(mutableStateOf(HomeState(isActive = true)), active, idle, 3)
        assertTrue(active.value)
        for (enabled in listOf(false, true)) {
            shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)
            val viewModel = HomeViewModel()
            run(viewModel, context, third, 4)
            assertEquals(true to enabled, viewModel.state.value.isActive to viewModel.followedUp.value)
        }
    }

    @Test
    fun dateIsConfirmedOnlyWhenPickedAndScrollingUpIsDetected() {
        val picker = DatePickerState(Locale.ROOT)
        val action = DeferredAction(picker, { it: Any? -> calls += it }, third)
        action()
        picker.selectedDateMillis = 86_400_000L
        action()
        assertEquals(listOf(86_400_000L, "third"), calls)

        val (index, offset) = mutableIntStateOf(3) to mutableIntStateOf(60)
        assertEquals(true, run(LazyListState(3, 40), index, offset, 7))
        assertEquals(false, run(LazyListState(3, 50), index, offset, 7))
        assertEquals(false, run(LazyListState(5, 0), index, offset, 7))
        assertEquals(true, run(LazyListState(4, 90), index, offset, 7))
    }

    @Test
    fun labelsRouteSaveAndNavigate() {
        for (editing in listOf(true, false)) run({ it: LabelRoute -> calls += it }, mutableStateOf(LabelsUiState(editing)), third, 8)
        assertEquals(listOf(LabelRoute(""), "third"), calls)
        val viewModel = LabelsViewModel()
        val open = mutableStateOf(true)
        run(viewModel, mutableStateOf("Work"), open, 9)
        assertEquals(listOf("Work"), viewModel.labels.value)
        assertFalse(open.value)
        val host = NavigationHost(context)
        open.value = true
        run(host, mutableStateOf(route(false)), open, 10)
        assertEquals(listOf<Any>(LabelRoute("Work")), host.routes)
        assertFalse(open.value)
    }

    @Test
    fun sheetIsHiddenThenTheCallbackRuns() {
        val sheet = SheetState(true, { 0f }, { 0f }, SheetValue.Expanded, { true }, false)
        val clock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(0L)
        }
        runBlocking(clock) { run(this, sheet, { calls += sheet.currentValue }, 12) }
        assertEquals(listOf(SheetValue.Hidden), calls)
    }

    @Test
    fun notificationPermissionAsksOrOpensTheSettings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = ActivityResultLauncher<String>()
        fun settingsOpened() = shadowOf(activity).nextStartedActivity?.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS
        run(PermissionState.DENIED, activity, launcher, 13)
        assertTrue(settingsOpened())
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        run(PermissionState.DENIED, activity, launcher, 13)
        assertFalse(settingsOpened())
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        run(PermissionState.GRANTED, activity, launcher, 13)
        assertTrue(settingsOpened())
        assertEquals(listOf(POST_NOTIFICATIONS), launcher.launched)
    }
}
