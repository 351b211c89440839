package app.goodtime.actions

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import home.HomeState
import home.HomeViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import labels.LabelsUiState
import labels.LabelsViewModel
import model.Item
import model.PermissionState
import nav.NavigationHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import routes.LabelRoute
import routes.RouteState
import sound.SoundController

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {
    private val calls = mutableListOf<Any?>()
    private val third = { calls += "third" }

    private fun run(first: Any?, second: Any?, third: Any?, kind: Int) = DeferredAction(first, second, third, kind)()

    private fun ViewModel.settle() = runBlocking { viewModelScope.coroutineContext.job.children.forEach { it.join() } }

    private fun route(selected: Boolean) = RouteState(RouteState.Entry(RouteState.Label("Work")), selected)

    @Test
    fun callbacksRunInTheFileOrder() {
        val item = Item()
        run({ it: Item -> calls += it }, item, third, 0)
        val flag = mutableStateOf(true)
        run({ calls += flag.value }, flag, third, 6)
        run(route(false), { calls += "second" }, third, 11)
        run(route(true), { calls += "second" }, third, 11)
        run(route(false), { calls += "second" }, null, 11)
        assertEquals(listOf(item, "third", "third", false, "second", "third"), calls)
    }

    @Test
    fun soundTasksStopThePreviewAndThePickerAsksForAudio() {
        val controller = SoundController().apply { play("bell") }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        run(scope, controller, third, 1)
        assertNull(controller.preview.value)
        assertEquals(listOf("third"), calls)
        controller.play("bell")
        val launcher = ActivityResultLauncher<Array<String>>()
        run(scope, launcher, controller, 2)
        assertEquals(listOf("audio/*"), launcher.launched.single().toList())
        assertNull(controller.preview.value)
    }

    @Test
    fun homeFlagFollowsTheActiveStateAndTheFollowUpTheNotifications() {
        val (active, idle) = mutableStateOf(false) to mutableStateOf(false)
        run(mutableStateOf(HomeState(isActive = false)), active, idle, 3)
        assertTrue(idle.value && !active.value)
        run(mutableStateOf(HomeState(isActive = true)), active, idle, 3)
        assertTrue(active.value)

        val context = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        for (enabled in listOf(false, true)) {
            notifications.setNotificationsEnabled(enabled)
            val viewModel = HomeViewModel()
            run(viewModel, context, third, 4)
            viewModel.settle()
            assertTrue(viewModel.state.value.isActive)
            assertEquals(enabled, viewModel.followedUp.value)
        }
        assertEquals(listOf("third", "third"), calls)
    }

    @Test
    fun dateIsConfirmedOnlyWhenPicked() {
        val picker = DatePickerState(Locale.ROOT)
        val action = DeferredAction(picker, { it: Any? -> calls += it }, third)
        action()
        assertTrue(calls.isEmpty())
        picker.selectedDateMillis = 86_400_000L
        action()
        assertEquals(listOf(86_400_000L, "third"), calls)
    }

    @Test
    fun scrollDirectionComparesIndexThenOffset() {
        val (index, offset) = mutableIntStateOf(3) to mutableIntStateOf(60)
        assertEquals(true, run(LazyListState(3, 40), index, offset, 7))
        assertEquals(false, run(LazyListState(3, 50), index, offset, 7))
        assertEquals(false, run(LazyListState(5, 0), index, offset, 7))
        assertEquals(true, run(LazyListState(4, 90), index, offset, 7))
        assertEquals(4 to 90, index.intValue to offset.intValue)
    }

    @Test
    fun labelsRouteSaveAndNavigate() {
        run({ it: LabelRoute -> calls += it }, mutableStateOf(LabelsUiState(isEditing = true)), third, 8)
        run({ it: LabelRoute -> calls += it }, mutableStateOf(LabelsUiState(isEditing = false)), third, 8)
        assertEquals(listOf(LabelRoute(""), "third"), calls)

        val viewModel = LabelsViewModel()
        val open = mutableStateOf(true)
        run(viewModel, mutableStateOf("Work"), open, 9)
        viewModel.settle()
        assertEquals(listOf("Work"), viewModel.labels.value)
        assertFalse(open.value)

        val host = NavigationHost(RuntimeEnvironment.getApplication())
        open.value = true
        run(host, mutableStateOf(route(false)), open, 10)
        assertEquals(listOf<Any>(LabelRoute("Work")), host.routes)
        assertFalse(open.value)
    }

    @Test
    fun sheetIsHiddenThenTheCallbackRuns() {
        val sheet = SheetState(true, { 0f }, { 0f }, SheetValue.Expanded, { true }, false)
        val clock = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(System.nanoTime())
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
        assertEquals(listOf(POST_NOTIFICATIONS), launcher.launched)
        assertFalse(settingsOpened())

        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        run(PermissionState.GRANTED, activity, launcher, 13)
        assertTrue(settingsOpened())
        assertEquals(1, launcher.launched.size)
    }
}
