/*
 * Acts as a single flow collector whose behaviour is picked by the integer kind set at
 * construction, with target holding the object each branch works on. Each emitted value is cast to
 * the type its branch expects, then pushed into a channel, written into a state holder, or used to
 * trigger a side effect. Those side effects include scrolling, edge-to-edge window setup, backup
 * scheduling and a timer restart. Several branches replace a state flow's value through a
 * compareAndSet retry loop, so a concurrent writer causes a recompute rather than a lost update.
 * The channel constructor fixes kind to 9, which forwards each value unchanged.
 */
package app.goodtime.actions

import android.app.Activity
import android.os.Build
import android.view.View

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.work.Logger as WorkLogger

import backup.BackupSettingsObserver

import channels.ChannelEndpoint

import co.touchlab.kermit.Severity

import com.apps.adrcotfas.goodtime.MainActivity
import com.apps.adrcotfas.goodtime.backup.AutoBackupWorker

import display.EventStateHolder

import edgetoedge.BarStyle
import edgetoedge.EdgeDefaults
import edgetoedge.EdgeToEdgeApi28
import edgetoedge.EdgeToEdgeApi29
import edgetoedge.EdgeToEdgeApi30
import edgetoedge.EdgeToEdgeBase

import entries.LabelItem
import entries.SessionEntry

import events.EventRelay
import events.EventSnapshot
import events.UiEvent

import flowinternal.AbortSignal
import flowinternal.FlowSymbols

import handwriting.InputMethodHelper

import history.HistoryUiState
import history.HistoryViewModel

import input.FloatTarget

import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

import labelscreen.LabelScreenModel
import labelscreen.LabelScreenState

import loading.LoadController
import loading.LoadingState

import main.MainUiState
import main.MainViewModel

import model.AppSettings
import model.BackupSettings
import model.UiSettings

import paging.PagingSourceRef

import palette.ScrimColors

import selection.SelectionTarget

import settingsobserver.SettingsObserver

import stats.ChartData
import stats.ChartHolder
import stats.FilterHolder
import stats.StatsFilter
import stats.StatsHolder
import stats.StatsSnapshot

import theme.DarkModeCheck

import timer.TimerEvent
import timer.TimerListener
import timer.TimerManager
import timer.TimerProfile
import timer.TimerState

import timerscreen.TimerScreenModel
import timerscreen.TimerScreenState

import work.PeriodicRequestBuilder
import work.RequestBuilder
import work.WorkConstraints
import work.WorkRequestData

import workimpl.WorkContinuationData
import workimpl.WorkScheduler

import workspec.SharedFunctions
import workspec.WorkSpecData

import workutils.NetworkRequestHolder

class BackgroundActionRunner : FlowCollector<Any?> {
    /**
     * kind picks the branch in emit, and target is the object that branch casts and acts on. A
     * kind paired with the wrong target type fails with ClassCastException.
     */
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a collector that sends every emitted value, null included, straight into channel
     * through the kind 9 branch.
     */
    constructor(channel: SendChannel<Any?>) {
        kind = 9
        target = channel
    }

    /**
     * Only ClosedSendChannelException is swallowed, so an event sent after the receiver closed is lost
     * quietly. Any other failure reaches the caller.
     */
    suspend fun forward(event: UiEvent) {
        try {
            val relay = target as EventRelay
            // send suspends until the relay's sink accepts the event, so the emitting flow waits
            // for delivery.
            relay.sink.send(event)
        } catch (ignored: ClosedSendChannelException) {
            // the receiving side is already closed; the event is dropped
        }
    }

    // kind selects which collector body handles the emitted value
    override suspend fun emit(value: Any?) {
        // An unlisted kind, including a negative one or anything above 23, falls into the else
        // branch, which expects AppSettings and a TimerScreenModel target.
        when (kind) {
            0 -> {
                // The retry loop ignores the current value and repeats only until the set is
                // stored without a concurrent write in between, so the newest emission wins.
                val set = value as Set<*>
                val selection = (target as SelectionHolder).selection
                do {
                    val current = selection.value
                } while (!selection.compareAndSet(current, set))
            }
            1 -> {
                val settings = value as UiSettings
                val observer = target as SettingsObserver
                observer.settings = settings
                observer.applySettings()
            }
            2 -> {
                val owner = target as LoadController
                // A reload is requested only while the source is not already loading, so repeated
                // emissions during a load don't start another one.
                if (owner.stateSource.current() !is LoadingState) {
                    LoadController.reload(owner, true)
                }
            }
            // Every emission, whatever its value, scrolls back to the top, and scrollTo suspends
            // until the scroll completes.
            3 -> {
                (target as ScrollState).scrollTo(0)
            }
            4 -> {
                // Any Number is accepted and narrowed to Float, so an Int 3 becomes 3.0f and a
                // Double may lose precision.
                val floatValue = (value as Number).toFloat()
                (target as FloatTarget).state.setFloat(floatValue)
            }
            5 -> {
                val helper = target as InputMethodHelper
                // Stylus handwriting is started only on API 34 and higher; on older devices the
                // emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    helper.inputMethodManager().startStylusHandwriting(helper.view as View)
                }
            }
            6 -> {
                val floatValue = (value as Number).toFloat()
                val state = target as MutableState<Any?>
                // Only the x component moves. With a current offset of (10, 20) and an emitted 5,
                // the new offset is (15, 20). A null offset leaves the state untouched.
                val current = state.value as Offset?
                if (current != null) {
                    val packed = current.packedValue
                    // the offset packs x in the high and y in the low 32 bits
                    val x = Float.fromBits((packed shr 32).toInt()) + floatValue
                    val y = Float.fromBits((packed and 0xffffffffL).toInt())
                    // y goes back in through its raw bits masked to the low 32 bits, so a set sign
                    // bit in y can't spill into the x half.
                    val combined = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
                    state.value = Offset(combined)
                }
            }
            7 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // The value is stored in the shared reference before throwing, so whoever catches
                // AbortSignal can read it. This collector is passed to AbortSignal along with it.
                throw AbortSignal(this)
            }
            8 -> {
                val scope = target as ProducerScope<Any?>
                // A null value is replaced by FlowSymbols.nullValue before sending; every other
                // value goes into the producer's channel unchanged.
                val element = if (value == null) FlowSymbols.nullValue else value
                scope.channel.send(element)
            }
            9 -> {
                (target as SendChannel<Any?>).send(value)
            }
            10 -> {
                forward(value as UiEvent)
            }
            11 -> {
                // Only Unit values are accepted; anything else fails the cast before the endpoint
                // sees it.
                val signal = value as Unit
                (target as ChannelEndpoint).offer(signal)
            }
            12 -> {
                (target as EventStateHolder).state.value = value as EventSnapshot
            }
            // Both bars build a DarkModeCheck from the same darkTheme flag, but with kinds 2 and
            // 3. Only the navigation bar gets the light and dark scrim colours, while the status
            // bar gets 0 for both.
            13 -> {
                val darkTheme = value as Boolean
                val statusBarCheck = DarkModeCheck(2, darkTheme)
                val statusBarStyle = BarStyle(0, 0, statusBarCheck)
                val lightScrim = ScrimColors.light
                val darkScrim = ScrimColors.dark
                val navigationBarCheck = DarkModeCheck(3, darkTheme)
                val navigationBarStyle = BarStyle(lightScrim, darkScrim, navigationBarCheck)
                val defaultScrim = EdgeDefaults.defaultScrim
                val activity: Activity = target as MainActivity
                val decorView = activity.window.decorView
                val resources = decorView.resources
                // Each check is evaluated against the decor view's resources and must return a
                // Boolean, or the cast fails.
                val statusBarDark = statusBarCheck.test(resources) as Boolean
                val navigationResources = decorView.resources
                val navigationBarDark = navigationBarCheck.test(navigationResources) as Boolean
                val sdkInt = Build.VERSION.SDK_INT
                val edgeToEdge: EdgeToEdgeBase
                // The implementation is picked by SDK level: 30 and up, 29, 28, and a base version
                // below 28. For example, SDK 29 gets EdgeToEdgeApi29.
                if (sdkInt >= 30) {
                    edgeToEdge = EdgeToEdgeApi30()
                } else if (sdkInt >= 29) {
                    edgeToEdge = EdgeToEdgeApi29()
                } else if (sdkInt >= 28) {
                    edgeToEdge = EdgeToEdgeApi28()
                } else {
                    edgeToEdge = EdgeToEdgeBase()
                }
                val window = activity.window
                edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark)
                val layoutWindow = activity.window
                edgeToEdge.adjustLayout(layoutWindow)
            }
            14 -> {
                val settings = value as BackupSettings
                val observer = target as BackupSettingsObserver
                val logger = observer.logger
                val tag = logger.tag
                val info = Severity.Info
                val config = logger.config
                // Messages are logged only when the logger's minimum severity is Info or lower.
                if (config.minSeverity <= info) {
                    logger.log(
                        info,
                        tag,
                        null,
                        "Backup settings changed: autoBackupEnabled=${settings.autoBackupEnabled}, path=${settings.path}",
                    )
                }
                val enabled = settings.autoBackupEnabled
                val workManager = observer.workManager as WorkScheduler
                // Scheduling needs both autoBackupEnabled and a non-blank path. Enabled settings
                // with a blank or whitespace-only path fall through to the cancel path below, the
                // same as disabled settings.
                if (enabled) {
                    val path = settings.path
                    if (!path.isBlank()) {
                        val networkRequest = NetworkRequestHolder(null)
                        val triggers = LinkedHashSet<Any?>().toSet()
                        val constraints = WorkConstraints(networkRequest, 1, true, false, false, false, -1L, -1L, triggers)
                        val unit = TimeUnit.DAYS
                        val builder: RequestBuilder = PeriodicRequestBuilder(AutoBackupWorker::class.java)
                        val spec = builder.spec
                        // One day is 86400000 ms, well above the 900000 ms (15 minute) minimum, so
                        // none of the interval warnings fire and the interval stays one day.
                        var intervalMillis = unit.toMillis(1L)
                        val workTag = WorkSpecData.TAG
                        if (intervalMillis < 900000L) {
                            WorkLogger.get()
                                .warn(workTag, "Interval duration lesser than minimum allowed value; Changed to 900000")
                        }
                        val interval: Long
                        if (intervalMillis < 900000L) {
                            interval = 900000L
                        } else {
                            interval = intervalMillis
                        }
                        if (intervalMillis < 900000L) {
                            intervalMillis = 900000L
                        }
                        if (interval < 900000L) {
                            WorkLogger.get()
                                .warn(workTag, "Interval duration lesser than minimum allowed value; Changed to 900000")
                        }
                        spec.intervalDuration = if (interval < 900000L) 900000L else interval
                        if (intervalMillis < 300000L) {
                            WorkLogger.get().warn(workTag, "Flex duration lesser than minimum allowed value; Changed to 300000")
                        }
                        if (intervalMillis > spec.intervalDuration) {
                            WorkLogger.get().warn(workTag, "Flex duration greater than interval duration; Changed to " + interval)
                        }
                        // The flex duration is taken from the same intervalMillis and clamped
                        // between 300000 ms (5 minutes) and the interval. For one day both values
                        // are 86400000 ms, so flex equals the interval.
                        spec.flexDuration = intervalMillis.coerceIn(300000L, spec.intervalDuration)
                        val minutes = TimeUnit.MINUTES
                        // The first run waits 5 minutes after enqueueing. The builder returned by
                        // setInitialDelay is cast back to PeriodicRequestBuilder and must be one.
                        val delayedBuilder: RequestBuilder = builder.setInitialDelay(5L, minutes) as PeriodicRequestBuilder
                        delayedBuilder.spec.constraints = constraints
                        val hours = TimeUnit.HOURS
                        delayedBuilder.backoffCriteriaSet = true
                        val backoffSpec = delayedBuilder.spec
                        backoffSpec.backoffPolicy = 1
                        // A one hour backoff is 3600000 ms, inside the 10000 to 18000000 ms (10
                        // seconds to 5 hours) window, so neither warning fires and coerceIn keeps
                        // it unchanged.
                        val backoffMillis = hours.toMillis(1L)
                        if (backoffMillis > 18000000L) {
                            WorkLogger.get().warn(workTag, "Backoff delay duration exceeds maximum value")
                        }
                        if (backoffMillis < 10000L) {
                            WorkLogger.get().warn(workTag, "Backoff delay duration less than minimum value")
                        }
                        backoffSpec.backoffDelayDuration = backoffMillis.coerceIn(10000L, 18000000L)
                        val request = delayedBuilder.build() as WorkRequestData
                        // The request is enqueued as unique work under the name auto_backup_work
                        // with policy code 2. The cancel path below passes that same name to
                        // cancelUniqueWork.
                        WorkContinuationData(workManager, "auto_backup_work", 2, Collections.singletonList(request)).enqueue()
                        val scheduledTag = logger.tag
                        if (config.minSeverity <= info) {
                            logger.log(info, scheduledTag, null, "Auto backup scheduled with path: $path")
                        }
                        // Returning here skips the cancel path below, so a backup just enqueued is
                        // not cancelled right away.
                        return
                    }
                }
                val canceledTag = logger.tag
                if (config.minSeverity <= info) {
                    logger.log(info, canceledTag, null, "Auto backup canceled")
                }
                workManager.cancelUniqueWork("auto_backup_work")
                val canceledAgainTag = logger.tag
                if (config.minSeverity <= info) {
                    logger.log(info, canceledAgainTag, null, "Auto backup canceled")
                }
            }
            15 -> {
                val profile = value as TimerProfile
                val timer = target as TimerManager
                val logger = timer.logger
                val tag = logger.tag
                val info = Severity.Info
                if (logger.config.minSeverity <= info) {
                    logger.log(info, tag, null, "new timerProfile: $profile")
                }
                val stateFlow = timer.state
                val current = stateFlow.value as TimerState
                // wasActive and wasCountdown are read before the swap. After it the profile has
                // been replaced, and the type comparison below would only ever see the new
                // profile.
                val wasActive = SharedFunctions.isActive(current.runState)
                val wasCountdown = current.profile.isCountdown
                // Each retry rebuilds the copy from whatever state is current at that moment, with
                // the new profile put in.
                do {
                    val latest = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        latest,
                        TimerState.copyWithDefaults(latest as TimerState, profile, null, null, 0L, 0L, 0L, 0L, 0L, null, null, 0L, 0L, 8188),
                    )
                )
                // Listeners receive profileUpdated only when the timer was active before the
                // change; an idle timer takes the new profile silently.
                if (wasActive) {
                    val iterator = timer.listeners.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as TimerListener).onEvent(TimerEvent.profileUpdated)
                    }
                }
                // A restart happens only when the timer was active and the countdown flag flipped,
                // for example when an active countdown is switched to a non-countdown profile.
                // Stop runs before start.
                if (wasActive && wasCountdown != profile.isCountdown) {
                    val restartLogger = timer.logger
                    val restartTag = restartLogger.tag
                    val restartLevel = Severity.Info
                    if (restartLogger.config.minSeverity <= restartLevel) {
                        restartLogger.log(restartLevel, restartTag, null, "restarting the timer because the profile type changed")
                    }
                    TimerManager.stopWithDefaults(timer, 3)
                    TimerManager.startWithDefaults(timer, null, 3)
                }
            }
            16 -> {
                val snapshot = value as StatsSnapshot
                // Both item lists are converted to immutable lists before being stored in the
                // holder.
                val items = snapshot.items.toImmutableList()
                val holder = target as StatsHolder
                holder.items = items
                holder.otherItems = snapshot.otherItems.toImmutableList()
                holder.rangeEnd = snapshot.rangeEnd
                holder.rangeStart = snapshot.rangeStart
            }
            17 -> {
                (target as FilterHolder).filter = value as StatsFilter
            }
            18 -> {
                (target as ChartHolder).data = value as ChartData
            }
            19 -> {
                val tracker = (target as PagingSourceRef).tracker
                // An invalid tracker state ends the collection with CancellationException instead
                // of refreshing.
                if (tracker.state.invalid) {
                    throw CancellationException("PagingSource is invalid")
                }
                tracker.refresh()
            }
            20 -> {
                val settings = value as AppSettings
                // Only primaryFlag and extraOption come from the settings; the remaining arguments
                // to copyWithDefaults are fixed values.
                val uiState = (target as MainViewModel).uiState
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        MainUiState.copyWithDefaults(
                            current as MainUiState,
                            settings.primaryFlag,
                            false,
                            false,
                            false,
                            false,
                            null,
                            null,
                            settings.extraOption,
                            124,
                        ),
                    )
                )
            }
            21 -> {
                val pair = value as Pair<*, *>
                val settings = pair.first as AppSettings
                val labels = pair.second as List<*>
                val uiState = (target as LabelScreenModel).uiState
                // Everything inside the loop, including the selected label count, is recomputed on
                // each retry. With three labels of which two are selected, selectedCount is 2 and
                // the full list of three is still stored.
                do {
                    val current = uiState.value
                    val primaryFlag = settings.primaryFlag
                    val selectedLabels = ArrayList<Any?>()
                    val iterator = labels.iterator()
                    while (iterator.hasNext()) {
                        val label = iterator.next()
                        if ((label as LabelItem).selected) {
                            selectedLabels.add(label)
                        }
                    }
                    val selectedCount = selectedLabels.size
                    val activeLabelName = settings.activeLabelName
                } while (!uiState.compareAndSet(
                        current,
                        LabelScreenState(false, primaryFlag, labels, activeLabelName, selectedCount),
                    )
                )
            }
            // The emitted value is ignored; each emission selects index 0.
            22 -> {
                (target as SelectionTarget).select(0)
            }
            23 -> {
                val entries = value as List<*>
                val countedEntries = ArrayList<Any?>()
                val otherEntries = ArrayList<Any?>()
                // Entries are split by counted. Durations are then summed per group, and
                // interruptions only over counted entries. For entries (10, counted, 2
                // interruptions), (5, counted, 1) and (7, not counted, 4), countedDuration is 15,
                // otherDuration 7 and countedInterruptions 3.
                for (entry in entries) {
                    if ((entry as SessionEntry).counted) {
                        countedEntries.add(entry)
                        continue
                    }
                    otherEntries.add(entry)
                }
                val countedSize = countedEntries.size
                var countedDuration = 0L
                var countedIndex = 0
                while (countedIndex < countedSize) {
                    val entry = countedEntries[countedIndex]
                    countedIndex++
                    countedDuration += (entry as SessionEntry).duration
                }
                val otherSize = otherEntries.size
                var otherDuration = 0L
                var otherIndex = 0
                while (otherIndex < otherSize) {
                    val entry = otherEntries[otherIndex]
                    otherIndex++
                    otherDuration += (entry as SessionEntry).duration
                }
                // interruptionSize re-reads the counted list's size; uncounted entries contribute
                // no interruptions.
                val interruptionSize = countedEntries.size
                var countedInterruptions = 0L
                var interruptionIndex = 0
                while (interruptionIndex < interruptionSize) {
                    val entry = countedEntries[interruptionIndex]
                    interruptionIndex++
                    countedInterruptions += (entry as SessionEntry).interruptions
                }
                val uiState = (target as HistoryViewModel).uiState
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        HistoryUiState.copyWithDefaults(
                            current as HistoryUiState,
                            false,
                            false,
                            countedDuration,
                            otherDuration,
                            countedInterruptions,
                            3,
                        ),
                    )
                )
            }
            else -> {
                // The whole settings object is stored along with its displayOption. This branch
                // also handles every kind not matched above.
                val settings = value as AppSettings
                val uiState = (target as TimerScreenModel).uiState
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        TimerScreenState.copyWithDefaults(
                            current as TimerScreenState,
                            false,
                            settings,
                            settings.displayOption,
                            false,
                            false,
                            false,
                            false,
                            null,
                            248,
                        ),
                    )
                )
            }
        }
    }
}
