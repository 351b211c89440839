/*
 * Drives BackgroundActionRunner, a flow collector picked by an integer kind and a target. Each
 * test collects a short fixed flow into it and checks where each value lands: window flags, queued
 * work, the timer, view model and holder state, channels and the input method manager. The run
 * helper builds a fresh runner for every call, so no runner state carries over from one call to
 * the next. The tests run under Robolectric, and atSdk swaps Build.VERSION.SDK_INT around a block
 * for branches that depend on the platform level.
 */
package app.goodtime.actions

import android.os.Build
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import backup.BackupSettingsObserver
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.StaticConfig
import com.apps.adrcotfas.goodtime.StartMainActivity
import com.apps.adrcotfas.goodtime.backup.AutoBackupWorker
import display.EventStateHolder
import entries.*
import events.*
import flowinternal.*
import handwriting.InputMethodHelper
import history.*
import input.FloatTarget
import kotlinx.coroutines.channels.*
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import labelscreen.*
import loading.*
import main.*
import model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import paging.PagingSourceRef
import palette.ScrimColors
import selection.SelectionTarget
import settingsobserver.SettingsObserver
import stats.*
import timer.*
import timer.TimerEvent.*
import timerscreen.*
import timerscreen.TimerScreenState
import workimpl.WorkScheduler
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class BackgroundActionRunnerTest {
    private val logs = mutableListOf<String>()
    /**
     * Info is the minimum severity, so debug and verbose messages never reach logs; the writer
     * keeps only the message text and drops severity, tag and throwable.
     */
    private val logger = Logger(StaticConfig(Severity.Info, listOf(object : LogWriter() {
        override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
            logs += message
        }
    })), "test")

    /**
     * Emits the values in order into one new runner for kind and target. It blocks until the flow
     * completes or the runner throws, and the exception then reaches the test.
     */
    private fun run(kind: Int, target: Any?, vararg values: Any?) =
        runBlocking { flowOf(*values).collect(BackgroundActionRunner(kind, target)) }

    private fun atSdk(sdk: Int, block: () -> Unit) {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        // The finally block resets SDK_INT to 35 even when the block throws; it restores 35 rather
        // than the earlier value, so code after atSdk always sees 35.
        try { block() } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35) }
    }

    @Test
    fun systemBarsFollowTheDarkFlagThroughTheImplementationOfTheSdkLevel() {
        // Baseline from a freshly started activity that no runner has touched: transparent
        // navigation bar, light status bar, cutouts always used.
        val window = StartMainActivity.start().window
        assertEquals(0, window.navigationBarColor)
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, window.attributes.layoutInDisplayCutoutMode)
        // Kind 13 with the dark flag true, run with the SDK pinned to 28 so the level-dependent
        // branch for that release is the one checked.
        val dark = StartMainActivity.start().also { activity -> atSdk(28) { run(13, activity, true) } }.window
        assertEquals(ScrimColors.dark, dark.navigationBarColor)
        assertEquals(0, dark.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, dark.attributes.layoutInDisplayCutoutMode)
    }

    @Test
    fun autoBackupIsScheduledDailyOnceAndCancelledWhenDisabledOrWithoutPath() = runBlocking {
        val scheduler = WorkScheduler()
        val observer = BackupSettingsObserver(logger, scheduler)
        observer.observe(flowOf(BackupSettings(true, "/backups")))
        // getValue throws if no work is queued under that name, and single fails unless exactly
        // one request is there.
        val request = scheduler.uniqueWork.getValue("auto_backup_work").single()
        observer.observe(flowOf(BackupSettings(true, "/other")))
        // The same request instance after a second path means re-enabling with another path keeps
        // the queued periodic work.
        assertSame(request, scheduler.uniqueWork.getValue("auto_backup_work").single())
        with(request.spec) {
            assertEquals(AutoBackupWorker::class.java.name, workerClassName)
            // Milliseconds: 86,400,000 is 24 hours for both the interval and the flex window,
            // 300,000 is a five-minute initial delay and 3,600,000 a one-hour backoff.
            assertEquals(listOf(86_400_000L, 86_400_000L, 300_000L, 3_600_000L), listOf(intervalDuration, flexDuration, initialDelay, backoffDelayDuration))
            assertEquals(1, backoffPolicy)
            assertTrue(constraints.requiresCharging)
        }
        // The scheduling message is the second entry logged, so one message is logged before it.
        assertEquals("Auto backup scheduled with path: /backups", logs[1])
        observer.observe(flowOf(BackupSettings(true, " ")))
        // Re-enabled with a real path and then disabled within one flow; the queue must end empty
        // and the last log must be the cancel message.
        observer.observe(flowOf(BackupSettings(true, "/backups"), BackupSettings(false, "/backups")))
        assertTrue(scheduler.uniqueWork.isEmpty())
        assertEquals("Auto backup canceled", logs.last())
    }

    @Test
    fun newProfileReplacesTheProfileKeepsTheLabelAndRestartsAnActiveTimerOnATypeChange() = runBlocking {
        val events = mutableListOf<TimerEvent>()
        val timer = TimerManager(logger, listOf(TimerListener { events += it }))
        val countUp = TimerProfile(isCountUp = true)
        // Observing while the timer is idle sets the profile but adds no event, since the event
        // list below starts with started.
        timer.observeProfile(flowOf(countUp))
        assertEquals(countUp, timer.state.value.profile)
        timer.start()
        timer.setLabel(app.data.Label("Study"))
        timer.observeProfile(flowOf(countUp, TimerProfile()))
        assertEquals(TimerProfile() to app.data.Label("Study"), timer.state.value.let { it.profile to it.label })
        // While running, the two emitted profiles give two profileUpdated events, and the switch
        // from count-up to the default profile adds a stop and a fresh start.
        assertEquals(listOf(started, profileUpdated, profileUpdated, stopped, started), events)
        timer.finish()
        timer.observeProfile(flowOf(countUp))
        // A finished timer is not restarted by a type change: observing count-up again leaves the
        // run state FINISHED.
        assertEquals(RunState.FINISHED, timer.state.value.runState)
    }

    @Test
    fun screenStatesFollowSettingsLabelsAndSessions() {
        val settings = AppSettings(primaryFlag = true, extraOption = true, activeLabelName = "work", displayOption = 2)
        assertEquals(MainUiState(true, true), MainViewModel().also { run(20, it, settings) }.uiState.value)
        val labels = listOf(LabelItem(true), LabelItem(false), LabelItem(true))
        val labelScreen = LabelScreenModel().also { run(21, it, settings to labels) }.uiState.value
        assertEquals(LabelScreenState(false, true, labels, "work", 2), labelScreen)
        val sessions = listOf(SessionEntry(true, 25, 2), SessionEntry(false, 5, 4), SessionEntry(true, 30, 1))
        // 55 is 25 + 30, the minutes of the two sessions flagged true.
        assertEquals(HistoryUiState(55, 5, 3), HistoryViewModel().also { run(23, it, sessions) }.uiState.value)
        assertEquals(TimerScreenState(false, settings, 2), TimerScreenModel().also { run(24, it, settings) }.uiState.value)
    }

    @Test
    fun statsFilterAndChartReachTheirHoldersAndPagingRefreshesUntilInvalid() {
        val stats = StatsHolder().also { run(16, it, StatsSnapshot(listOf(1), listOf(2), 10, 20)) }
        // 10L and 20L: the holder stores the range as Long, and a boxed Int would not be equal in
        // this list comparison.
        assertEquals(listOf(listOf(1), listOf(2), 10L, 20L), listOf(stats.items, stats.otherItems, stats.rangeStart, stats.rangeEnd))
        val filter = StatsFilter()
        assertSame(filter, FilterHolder().also { run(17, it, filter) }.filter)
        val chart = ChartData()
        assertSame(chart, ChartHolder().also { run(18, it, chart) }.data)
        val source = PagingSourceRef().also { run(19, it, Unit) }
        assertTrue(source.tracker.state.invalid)
        // A further emission once the source is invalid cancels the collection with
        // CancellationException.
        assertThrows(CancellationException::class.java) { run(19, source, Unit) }
    }

    @Test
    fun emissionsReachTheirStateTargets() {
        assertEquals(setOf(1, 2), SelectionHolder().also { run(0, it, setOf(1, 2)) }.selection.value)
        val settings = UiSettings()
        assertSame(settings, SettingsObserver(UiSettings()).also { run(1, it, settings) }.appliedSettings)
        var loads = 0
        // Across this emission and the one after a new LoadingState is installed, the load
        // callback runs exactly once in total.
        val loader = LoadController { ++loads }.also { run(2, it, Unit) }
        loader.stateSource.state = LoadingState()
        run(2, loader, Unit)
        assertEquals(1, loads)
        assertEquals(0, ScrollState(40).also { run(3, it, Unit) }.value)
        assertEquals(2.5f, FloatTarget().also { run(4, it, 2.5) }.state.floatValue)
        // Kind 6 adds the emitted Int to the offset's x: 1 + 3 gives 4, and y stays 2.
        assertEquals(Offset(4f, 2f), mutableStateOf<Any?>(Offset(1f, 2f)).also { run(6, it, 3) }.value)
        val snapshot = EventSnapshot()
        assertSame(snapshot, EventStateHolder().also { run(12, it, snapshot) }.state.value)
        assertEquals(0, SelectionTarget().also { run(22, it, Unit) }.selectedIndex)
    }

    @Test
    fun emissionsReachChannelsAndFirstValueAborts() = runBlocking {
        val first = Ref.ObjectRef<Any?>()
        val runner = BackgroundActionRunner(7, first)
        // Kind 7 stores the first value in the ref and then throws an AbortSignal owned by this
        // runner, so 6 is never stored.
        assertSame(runner, assertThrows(AbortSignal::class.java) { runBlocking { flowOf(5, 6).collect(runner) } }.owner)
        assertEquals(5, first.element)
        // Under kind 8 a null emission arrives in the channel as FlowSymbols.nullValue, while 1
        // arrives unchanged.
        assertEquals(listOf(1, FlowSymbols.nullValue), produce<Any?> { flowOf(1, null).collect(BackgroundActionRunner(8, this)) }.toList())
        assertEquals("a", Channel<Any?>(1).also { flowOf("a").collect(BackgroundActionRunner(it)) }.receive())
        val event = object : UiEvent {}
        val relay = EventRelay().also { run(10, it, event) }
        assertSame(event, relay.sink.receive())
        // Once the sink is closed, another kind 10 emission must still complete without throwing.
        relay.sink.close()
        run(10, relay, event)
        assertEquals(Unit, Channel<Unit>(1).also { run(11, channels.ChannelEndpoint(it), Unit, Unit) }.receive())
    }

    @Test
    fun stylusHandwritingStartsFromSdk34() {
        val view = View(StartMainActivity.start())
        val helper = InputMethodHelper(view)
        // At SDK 33 kind 5 registers no view for stylus handwriting; at the default 35 the view is
        // registered.
        atSdk(33) { run(5, helper, Unit) }
        val shadow = shadowOf(helper.inputMethodManager())
        assertTrue(shadow.stylusHandwritingViews.isEmpty())
        run(5, helper, Unit)
        assertEquals(listOf(view), shadow.stylusHandwritingViews)
    }
}
