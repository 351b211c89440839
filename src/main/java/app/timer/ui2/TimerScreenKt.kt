/*
 * Builds the timer screen in Compose and adds a few small helpers that the screen does not use.
 * timerSurface is the entry point. It collects settings and timer state from TimerViewModel, maps
 * swipe directions to view-model actions, animates the background color, and opens a permissions
 * dialog, the finished-session sheet (timerBottomSheet) or the label sheet from boolean states.
 * finishedSessionScreen keeps a ticking elapsed-time state and passes it down through
 * finishedSessionContent to timerContent and sessionCompleteHeader. Every composable here packs
 * per-parameter change bits into changed and dirty, tests them against a mask before running its
 * body, and stores a restart object that holds its arguments and the original changed. The helpers
 * pack float pairs into a Long, route continuations, search child views, and read SQLite
 * foreign-key and index metadata.
 */
package app.timer.ui2

import S0.W_2
import T.B5_2
import T.D0_2
import T.F0_2
import T.Q3_2
import T.n2_2
import T.n6
import T.o6
import T.u3_2
import W.T0_2
import W.f0_2
import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.domain.TimerTypes
import callbacks.AnimationContent
import callbacks.DismissDialogAction
import callbacks.HideAction
import callbacks.SheetAction
import callbacks.TimerBottomSheetRestart
import callbacks.TutorialRestart
import callbacks.ViewModelAction
import com.apps.adrcotfas.goodtime.R
import components.NextButtonContent
import components.NextPageAction
import components.SnackbarAction
import components.SnackbarEvent
import components.SnackbarManager
import components.StatisticsContent
import finished.DismissSheetAction
import finished.ElapsedTimeTicker
import finished.FinishedSessionContentRestart
import finished.FinishedSessionUiState
import finished.FinishedSessionViewModel
import finished.SimpleRestart
import finished.TimerContentCard
import finished.TimerContentRestart
import format.Formats
import gesture.GestureThresholds
import gesture.SwipeDirection
import gesture.SwipeGestureState
import gesture.SwipeInputHandler
import handlers.DirectionDispatcher
import handlers.FinishedSessionScreenRestart
import header.SheetHeader
import kotlinx.coroutines.CoroutineScope
import labels.LabelSheet
import model.TimeProvider
import p.E_2
import pager.PageCount
import pager.PageIndicator
import pager.TutorialPage
import r.O
import s.E0_2
import sheet.FalseStateFactory
import sheet.TimerSheetContent
import theme.Themes
import timer.InitialStateFactory
import timer.InvokeCallback
import timer.NextIsBreakFactory
import timer.OpenAlarmSettings
import timer.PermissionsWarning
import timer.ProgressBackground
import timer.StateToggle
import timer.TimerClock
import timer.TimerPermissions
import timer.TimerScreenContent
import timer.TimerScreenRestart
import timer.TimerScreenState
import timer.TimerUiState
import timer.TimerViewModel
import timer.TimerViewModelCallback
import tutorial.TutorialComposables
import tutorial.TutorialPages
import util.Orientation
import z.g0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Width is taken in dp, and color is read as the packed ULong that Compose's Color value class
 * wraps. Callers must pass the bit pattern of a Color, not an ARGB Int; a Long taken from a
 * Color's value round-trips unchanged.
 */
fun borderStroke(width: Float, color: Long): BorderStroke {
    return BorderStroke(width.dp, SolidColor(Color(color.toULong())))
}

fun timerContent(
    timerUiState: TimerUiState,
    elapsedMillis: Long,
    showIdle: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    isFinished: Boolean,
    notes: String,
    onNotesChanged: (String) -> Unit,
    composer: W.l_2,
    changed: Int,
) {
    val impl = composer as W.p_2
    impl.V(-1004324794)
    // Each parameter owns a three-bit group: timerUiState bits 1–3, elapsedMillis 4–6, showIdle
    // 7–9, onChangeAddIdleMinutes 10–12, isFinished 13–15, notes 16–18, onNotesChanged 19–21. A
    // group gets the larger value (4, 32, 256, …) when the check on that argument returns true,
    // and the smaller one (2, 16, 128, …) otherwise. timerUiState and isFinished are checked
    // regardless of changed; the other groups are filled only when the caller left them zero.
    var dirty = (if (impl.i(timerUiState)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (impl.f(elapsedMillis)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (impl.h(showIdle)) 256 else 128
    }
    var dirty1 = (if ((changed and 0xc00) == 0) dirty or (if (impl.i(onChangeAddIdleMinutes)) 2048 else 1024) else dirty) or
        (if (impl.h(isFinished)) 16384 else 8192)
    if ((0x30000 and changed) == 0) {
        dirty1 = dirty1 or if (impl.g(notes)) 131072 else 65536
    }
    // Skip when none of the arguments changed
    if (((if ((0x180000 and changed) == 0) dirty1 or (if (impl.i(onNotesChanged)) 1048576 else 524288) else dirty1) and 0x92493) == 599186 &&
        impl.x()
    ) {
        // 0x92493 is 599187, and 599186 is the same value with bit 0 cleared. The test passes only
        // when bit 0 is 0 and every group holds its smaller value. A single larger value, for
        // example 32 for a changed elapsedMillis, sends control to the else branch.
        impl.N()
    } else {
        val isPaused = timerUiState.isPaused
        // elapsedMillis and timerUiState.endTime are subtracted directly, so both must share a
        // time base. The result is how far the clock has run past the end time.
        val displayMillis = elapsedMillis - timerUiState.endTime
        // Example: completedMinutes 25 with displayMillis 90000 gives 1500000 + 90000 = 1590000 ms
        // when showIdle is true. When showIdle is false the idle part is dropped and only 1500000
        // ms is formatted.
        val displayTime = Formats.formatDuration(
            (timerUiState.completedMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds +
                (if (showIdle) displayMillis else 0L)).toDuration(DurationUnit.MILLISECONDS)
        )
        // TimerContentCard receives both the raw displayMillis and the formatted displayTime, plus
        // isPaused taken from the same timerUiState.
        Q3_2.c(
            Modifier.wrapContentHeight(), null, null, null,
            e0.j.d(
                -1509946476,
                TimerContentCard(notes, isFinished, onNotesChanged, isPaused, timerUiState, displayMillis, displayTime, showIdle, onChangeAddIdleMinutes),
                impl,
            ),
            impl, 196614, 30,
        )
    }
    // Re-invoked by the runtime when this scope recomposes
    val restartScope = impl.r()
    if (restartScope != null) {
        // The original changed is stored rather than dirty, so the groups filled above are
        // computed again on the next run.
        restartScope.d = TimerContentRestart(timerUiState, elapsedMillis, showIdle, onChangeAddIdleMinutes, isFinished, notes, onNotesChanged, changed)
    }
}

fun finishedSessionContent(
    timerUiState: TimerUiState,
    finishedSessionUiState: FinishedSessionUiState,
    elapsedMillis: Long,
    showIdle: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    notes: String,
    onNotesChanged: (String) -> Unit,
    composer: W.l_2,
    changed: Int,
) {
    val impl = composer as W.p_2
    impl.V(-1271381593)
    // Group layout: timerUiState 1–3, finishedSessionUiState 4–6 and elapsedMillis 7–9 are checked
    // regardless of changed. showIdle 10–12, onChangeAddIdleMinutes 13–15, notes 16–18 and
    // onNotesChanged 19–21 are checked only when the caller left them zero.
    var dirty = (if (impl.i(timerUiState)) 4 else 2) or changed or (if (impl.i(finishedSessionUiState)) 32 else 16) or
        (if (impl.f(elapsedMillis)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (impl.h(showIdle)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (impl.i(onChangeAddIdleMinutes)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (impl.g(notes)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (impl.i(onNotesChanged)) 1048576 else 524288
    }
    // This is the same mask test as in timerContent: it passes only when bit 0 is clear and all
    // seven groups hold their smaller value.
    if ((0x92493 and dirty) == 599186 && impl.x()) {
        impl.N()
    } else {
        // The body is a vertically scrollable column padded by 16 dp, with 16 dp between children
        // and centered horizontally. The single padding value drives both the padding and the
        // spacing.
        val scrollable = Modifier.verticalScroll(m1.a_2.j(impl), true)
        val padding = 16f
        val padded = scrollable.padding(padding.dp)
        val columnPolicy = z.s_2.a(Arrangement.spacedBy(padding.dp, Alignment.Top), Alignment.CenterHorizontally, impl, 54)
        val keyHash = impl.P_2
        val locals = impl.m()
        val materialized = impl.composer.materialize(padded)
        val factory = H0.j.b
        // Between this setup and the closing impl.p(true), the title, timerContent and
        // sessionCompleteHeader are emitted in that order, which gives the column's top-to-bottom
        // order.
        impl.X()
        if (impl.O) {
            impl.l(factory)
        } else {
            impl.h0()
        }
        W.b_2.y(impl, columnPolicy, H0.j.f)
        W.b_2.y(impl, locals, H0.j.e)
        val setKeyHash = H0.j.g
        if (impl.O || impl.H() != keyHash) {
            E_2.m(keyHash, impl, keyHash, setKeyHash)
        }
        W.b_2.y(impl, materialized, H0.j.d)
        val title: String
        // Break types show the break-complete string; every other type shows the session-complete
        // string. Both branches share the one impl.p(false) after the if, so any new branch needs
        // its own impl.T key and no extra closing call.
        if (TimerTypes.isBreak(timerUiState.timerType)) {
            impl.T(-337892311)
            title = J2.f_2.l0(impl, R.string.main_break_complete)
        } else {
            impl.T(-337890709)
            title = J2.f_2.l0(impl, R.string.main_session_complete)
        }
        impl.p(false)
        B5_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (impl.k(o6.a) as n6).g, impl, 0, 0, 65534)
        val isFinished = finishedSessionUiState.isFinished
        // Shifting right by 3 realigns groups to timerContent's layout. elapsedMillis 7–9 lands in
        // 4–6 (0x70), showIdle 10–12 in 7–9 (0x380), and onChangeAddIdleMinutes 13–15 in 10–12
        // (0x1c00). notes and onNotesChanged keep bits 16–21 unshifted, and the isFinished group
        // 13–15 of timerContent is left zero.
        val shifted = dirty shr 3
        timerContent(
            timerUiState, elapsedMillis, showIdle, onChangeAddIdleMinutes, isFinished, notes, onNotesChanged, impl,
            (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (dirty and 0x70000) or (dirty and 0x380000),
        )
        // shifted and 0xe moves the finishedSessionUiState group from bits 4–6 down to 1–3, the
        // first parameter of sessionCompleteHeader.
        sessionCompleteHeader(finishedSessionUiState, impl, shifted and 0xe)
        impl.p(true)
    }
    val restartScope = impl.r()
    if (restartScope != null) {
        restartScope.d = FinishedSessionContentRestart(
            timerUiState, finishedSessionUiState, elapsedMillis, showIdle, onChangeAddIdleMinutes, notes, onNotesChanged, changed,
        )
    }
}

fun finishedSessionScreen(
    timerUiState: TimerUiState,
    finishedSessionUiState: FinishedSessionUiState,
    showIdle: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    notes: String,
    onNotesChanged: (String) -> Unit,
    composer: W.l_2,
    changed: Int,
) {
    val impl = composer as W.p_2
    impl.V(1814335663)
    // All six groups are checked regardless of changed: timerUiState 1–3, finishedSessionUiState
    // 4–6, showIdle 7–9, onChangeAddIdleMinutes 10–12, notes 13–15 and onNotesChanged 16–18.
    val dirty = changed or (if (impl.i(timerUiState)) 4 else 2) or (if (impl.i(finishedSessionUiState)) 32 else 16) or
        (if (impl.h(showIdle)) 256 else 128) or (if (impl.i(onChangeAddIdleMinutes)) 2048 else 1024) or
        (if (impl.g(notes)) 16384 else 8192) or (if (impl.i(onNotesChanged)) 131072 else 65536)
    // 0x12493 is 74899, and 74898 is that value without bit 0. The body is skipped only if all six
    // groups hold their smaller value.
    if ((0x12493 and dirty) == 74898 && impl.x()) {
        impl.N()
    } else {
        impl.T(-1168520582)
        val koinScope = H5.a_2.a(impl)
        impl.T(-1633490746)
        // The TimeProvider is fetched from koinScope with get. The value from impl.H() is reused
        // unless the checks on null and koinScope report a change, or the slot is Composer.Empty.
        val providerInvalid = impl.g(null) or impl.g(koinScope)
        var providerSlot = impl.H()
        val empty = Composer.Empty
        if (providerInvalid || providerSlot === empty) {
            providerSlot = koinScope.get(TimeProvider::class, null, null)
            impl.e0(providerSlot)
        }
        impl.p(false)
        impl.p(false)
        val timeProvider = providerSlot as TimeProvider
        impl.T(1849434622)
        var elapsedSlot = impl.H()
        // The elapsed-time state is built only while the slot is empty, with no key, so it
        // persists across later calls. It is seeded with SystemClock.elapsedRealtime(), which
        // counts milliseconds since boot, including deep sleep.
        if (elapsedSlot === empty) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            elapsedSlot = f0_2(elapsedRealtime)
            impl.e0(elapsedSlot)
        }
        val elapsedState = elapsedSlot as f0_2
        impl.p(false)
        impl.T(-1633490746)
        val providerChanged = impl.i(timeProvider)
        var tickerSlot = impl.H()
        // The ticker is rebuilt only when the check on timeProvider reports a change. It is handed
        // to W.b_2.f with Unit as its key, together with the shared elapsedState that it receives.
        if (providerChanged || tickerSlot === empty) {
            tickerSlot = ElapsedTimeTicker(timeProvider, elapsedState, null)
            impl.e0(tickerSlot)
        }
        val ticker = tickerSlot as suspend CoroutineScope.() -> Unit
        impl.p(false)
        W.b_2.f(impl, Unit, ticker)
        val elapsedMillis = elapsedState.i()
        // Shifting left by 3 opens a gap for elapsedMillis at bits 7–9. showIdle moves 7–9→10–12,
        // onChangeAddIdleMinutes 10–12→13–15, notes 13–15→16–18 and onNotesChanged 16–18→19–21.
        // dirty and 0x7e keeps the first two groups in place.
        val shifted = dirty shl 3
        finishedSessionContent(
            timerUiState, finishedSessionUiState, elapsedMillis, showIdle, onChangeAddIdleMinutes, notes, onNotesChanged, impl,
            (shifted and 0x380000) or ((dirty and 0x7e) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted)),
        )
    }
    val restartScope = impl.r()
    if (restartScope != null) {
        restartScope.d = FinishedSessionScreenRestart(
            timerUiState, finishedSessionUiState, showIdle, onChangeAddIdleMinutes, notes, onNotesChanged, changed,
        )
    }
}

fun timerBottomSheet(
    viewModel: FinishedSessionViewModel?,
    timerUiState: TimerUiState,
    onNext: (Boolean) -> Unit,
    onReset: (Boolean) -> Unit,
    onUpdateNotes: (String) -> Unit,
    onHideSheet: () -> Unit,
    composer: W.l_2,
    changed: Int,
) {
    val impl = composer as W.p_2
    impl.V(1856520240)
    // viewModel's group is set to 2 without checking the argument. Groups: timerUiState 4–6,
    // onNext 7–9, onReset 10–12, onUpdateNotes 13–15, onHideSheet 16–18.
    val dirty = changed or 2 or (if (impl.i(timerUiState)) 32 else 16) or (if (impl.i(onNext)) 256 else 128) or
        (if (impl.i(onReset)) 2048 else 1024) or (if (impl.i(onUpdateNotes)) 16384 else 8192) or
        (if (impl.i(onHideSheet)) 131072 else 65536)
    val resolvedViewModel: FinishedSessionViewModel?
    if ((0x12493 and dirty) == 74898 && impl.x()) {
        impl.N()
        resolvedViewModel = viewModel
    } else {
        impl.P()
        val dirtyAfterDefaults: Int
        // The caller's viewModel is used only when bit 0 of changed is set and impl.w() returns
        // false. Otherwise it is resolved below. timerSurface passes changed 0, so from that
        // caller the view model is always resolved.
        if ((changed and 1) != 0 && !impl.w()) {
            impl.N()
            // Clearing bits 1–3 drops the viewModel group before the later comparisons, so those
            // comparisons see only the other parameters.
            dirtyAfterDefaults = dirty and 0xe.inv()
            resolvedViewModel = viewModel
        } else {
            // Default argument: resolve the view model from the current ViewModelStoreOwner
            impl.T(-1614864554)
            // With no ViewModelStoreOwner available, this throws IllegalStateException instead of
            // continuing with a null owner.
            val owner = S1.a_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = j3.h_2.r(owner)
            val koinScope = H5.a_2.a(impl)
            // The view model is looked up by its class, using owner.f(), the extras from the owner
            // and the current Koin scope. The result is cast to FinishedSessionViewModel.
            val resolved = y4.a_2.K(FinishedSessionViewModel::class, owner.f(), extras, koinScope)
            impl.p(false)
            resolvedViewModel = resolved as FinishedSessionViewModel
            dirtyAfterDefaults = dirty and 0xe.inv()
        }
        impl.q()
        // When the caller's viewModel is used it must be non-null, because !! throws
        // NullPointerException on null.
        val uiState = N5.c_2.s(resolvedViewModel!!.uiState, impl)
        var scopeSlot = impl.H()
        val empty = Composer.Empty
        if (scopeSlot === empty) {
            scopeSlot = W.b_2.m(EmptyCoroutineContext, impl)
            impl.e0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        val sheetState = u3_2.f(6, 2, impl)
        impl.T(-1746271574)
        val hideInvalid = impl.i(scope) or impl.g(sheetState)
        val hideSheetBits = dirtyAfterDefaults and 0x70000
        // onHideSheet's group equal to 131072 (the larger value in bits 16–18) forces the hide
        // action to be rebuilt, just as a change in scope or sheetState does.
        val hideChanged = hideInvalid or (hideSheetBits == 131072)
        var hideSlot = impl.H()
        if (hideChanged || hideSlot === empty) {
            hideSlot = SheetAction(scope, sheetState, onHideSheet, 12)
            impl.e0(hideSlot)
        }
        val hideSheet = hideSlot as () -> Unit
        impl.p(false)
        val noKeys = arrayOf<Any?>()
        impl.T(5004770)
        val timerUiStateChanged = impl.i(timerUiState)
        var initialSlot = impl.H()
        if (timerUiStateChanged || initialSlot === empty) {
            // The factory captures timerUiState and is rebuilt whenever timerUiState changes. The
            // value read through J2.f_2.g0 gets no keys of its own.
            initialSlot = NextIsBreakFactory(24, timerUiState)
            impl.e0(initialSlot)
        }
        val initialValue = initialSlot as () -> Any?
        impl.p(false)
        val nextIsBreak = J2.f_2.g0(noKeys, null, initialValue, impl, 0, 6) as Boolean
        val noKeys1 = arrayOf<Any?>()
        impl.T(1849434622)
        var resetFactorySlot = impl.H()
        if (resetFactorySlot === empty) {
            resetFactorySlot = InitialStateFactory(5)
            impl.e0(resetFactorySlot)
        }
        val resetFactory = resetFactorySlot as () -> Any?
        impl.p(false)
        val resetRequested = J2.f_2.g0(noKeys1, null, resetFactory, impl, 3072, 6) as W.Z_2
        val noKeys2 = arrayOf<Any?>()
        impl.T(1849434622)
        var notesFactorySlot = impl.H()
        if (notesFactorySlot === empty) {
            notesFactorySlot = InitialStateFactory(6)
            impl.e0(notesFactorySlot)
        }
        val notesFactory = notesFactorySlot as () -> Any?
        impl.p(false)
        val editedNotes = J2.f_2.g0(noKeys2, null, notesFactory, impl, 3072, 6) as W.Z_2
        val isReady = (uiState.getValue() as FinishedSessionUiState).isReady
        impl.T(-1224400529)
        // The dismiss action is rebuilt when the onReset group is 2048, the onUpdateNotes group is
        // 16384 or the onHideSheet group is 131072 (each the larger value of its group), or when
        // the checks on editedNotes or resetRequested report a change.
        val dismissChanged = ((dirtyAfterDefaults and 0x1c00) == 2048) or
            (((0xe000 and dirtyAfterDefaults) == 16384) or impl.g(editedNotes)) or impl.g(resetRequested) or
            (hideSheetBits == 131072)
        var dismissSlot = impl.H()
        if (dismissChanged || dismissSlot === empty) {
            // On dismiss, the sheet uses the caller's notes, reset and hide callbacks together
            // with the locally edited notes and reset flag. The content and header below read the
            // same editedNotes and resetRequested states.
            dismissSlot = DismissSheetAction(onUpdateNotes, onReset, onHideSheet, editedNotes, resetRequested, 0)
            impl.e0(dismissSlot)
        }
        val onDismiss = dismissSlot as () -> Unit
        impl.p(false)
        u3_2.a(
            onDismiss, null, sheetState, 0f, null, 0L, 0L, 0f, 0L,
            e0.j.d(
                -567365619,
                TimerSheetContent(nextIsBreak, onUpdateNotes, editedNotes, onReset, resetRequested, hideSheet, onNext),
                impl,
            ),
            null, null,
            e0.j.d(943108813, SheetHeader(isReady, timerUiState, resetRequested, editedNotes, uiState, 2), impl),
            impl, 805306368,
        )
    }
    val restartScope = impl.r()
    if (restartScope != null) {
        // The restart object stores resolvedViewModel, not the argument, along with the original
        // changed.
        restartScope.d = TimerBottomSheetRestart(resolvedViewModel, timerUiState, onNext, onReset, onUpdateNotes, onHideSheet, changed)
    }
}

fun sessionCompleteHeader(finishedSessionUiState: FinishedSessionUiState, composer: W.l_2, changed: Int) {
    val impl = composer as W.p_2
    impl.V(-1981252803)
    // With a single parameter, the group occupies bits 1–2 and is filled only when changed leaves
    // bits 1–2 clear. The result and 3 == 2 means bit 0 is clear and the argument check returned
    // false.
    if (((if ((changed and 6) == 0) (if (impl.i(finishedSessionUiState)) 4 else 2) or changed else changed) and 3) == 2 && impl.x()) {
        impl.N()
    } else if (finishedSessionUiState.todayWorkMinutes > 0L || finishedSessionUiState.todayBreakMinutes > 0L) {
        Q3_2.c(
            Modifier.wrapContentHeight().padding(0.dp, 0.dp),
            null, null, null,
            e0.j.d(336694602, StatisticsContent(5, finishedSessionUiState), impl),
            impl, 196614, 30,
        )
    }
    val restartScope = impl.r()
    if (restartScope != null) {
        restartScope.d = SimpleRestart(finishedSessionUiState, changed)
    }
}

fun timerSurface(
    navController: U1.A_2,
    onSurfaceClick: () -> Unit,
    showIdle: Boolean,
    viewModel: TimerViewModel,
    composer: W.l_2,
    changed: Int,
) {
    val impl = composer as W.p_2
    impl.V(1029270229)
    // Groups: navController 1–3, onSurfaceClick 4–6, showIdle 7–9, viewModel 10–12. The mask 0x493
    // against 1170 (0x492) passes only when bit 0 is clear and all four groups hold their smaller
    // value.
    val dirty = changed or (if (impl.i(navController)) 4 else 2) or (if (impl.i(onSurfaceClick)) 32 else 16) or
        (if (impl.h(showIdle)) 256 else 128) or (if (impl.i(viewModel)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && impl.x()) {
        impl.N()
    } else {
        val initialSettings = TimerScreenState()
        val settingsState = N5.c_2.q(viewModel.timerSettings, initialSettings, impl, 0)
        // While the settings report isLoading, the function returns before emitting any UI or
        // reading timer state. It stores a restart object with variant 0 when a restart scope
        // exists, and stores nothing when none exists.
        if ((settingsState.getValue() as TimerScreenState).isLoading) {
            val restartScope = impl.r()
            if (restartScope != null) {
                restartScope.d = TimerScreenRestart(navController, onSurfaceClick, showIdle, viewModel, changed, 0)
                return
            }
            return
        }
        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
        var scopeSlot = impl.H()
        val empty = Composer.Empty
        val emptyContext = EmptyCoroutineContext
        if (scopeSlot === empty) {
            scopeSlot = W.b_2.m(emptyContext, impl)
            impl.e0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        // (dirty shr 9) and 0xe moves the viewModel group from bits 10–12 to 1–3, the first
        // parameter of tickEverySecond.
        TimerClock.tickEverySecond(viewModel, impl, (dirty shr 9) and 0xe)
        impl.T(5004770)
        val viewModelChanged = impl.i(viewModel)
        var lifecycleSlot = impl.H()
        if (viewModelChanged || lifecycleSlot === empty) {
            // Variant 0 of TimerViewModelCallback serves as the lifecycle callback. Variant 1,
            // used later for the sheet's onReset, is a different action on the same view model.
            lifecycleSlot = TimerViewModelCallback(viewModel, 0)
            impl.e0(lifecycleSlot)
        }
        val lifecycleCallback = lifecycleSlot as (Any?) -> Unit
        impl.p(false)
        a.a_2.e(null, lifecycleCallback, impl, 6)
        val initialTimerUiState = TimerUiState()
        val timerUiStateFlow = N5.c_2.q(viewModel.timerUiState, initialTimerUiState, impl, 0)
        val timerStyle = (settingsState.getValue() as TimerScreenState).timerStyle
        val labelData = (timerUiStateFlow.getValue() as TimerUiState).labelData
        val configuration = impl.k(AndroidCompositionLocals_androidKt.a) as Configuration
        val hapticFeedback = impl.k(LocalHapticFeedback) as HapticFeedback
        val thresholds = GestureThresholds()
        impl.T(5004770)
        // Left and right swipes both call skip, top calls addOneMinute and bottom calls
        // resetTimer. Each reference is rebuilt only when the check on viewModel reports a change.
        val leftChanged = impl.i(viewModel)
        var leftSlot = impl.H()
        if (leftChanged || leftSlot === empty) {
            val skipReference: () -> Unit = viewModel::skip
            leftSlot = skipReference
            impl.e0(leftSlot)
        }
        impl.p(false)
        val onLeft = leftSlot as () -> Unit
        impl.T(5004770)
        val topChanged = impl.i(viewModel)
        var topSlot = impl.H()
        if (topChanged || topSlot === empty) {
            val addOneMinuteReference: () -> Unit = viewModel::addOneMinute
            impl.e0(addOneMinuteReference)
            topSlot = addOneMinuteReference
        }
        impl.p(false)
        val onTop = topSlot as () -> Unit
        impl.T(5004770)
        val rightChanged = impl.i(viewModel)
        var rightSlot = impl.H()
        if (rightChanged || rightSlot === empty) {
            val skipReference: () -> Unit = viewModel::skip
            impl.e0(skipReference)
            rightSlot = skipReference
        }
        impl.p(false)
        val onRight = rightSlot as () -> Unit
        impl.T(5004770)
        val bottomChanged = impl.i(viewModel)
        var bottomSlot = impl.H()
        if (bottomChanged || bottomSlot === empty) {
            val resetReference: () -> Unit = viewModel::resetTimer
            impl.e0(resetReference)
            bottomSlot = resetReference
        }
        val onBottom = bottomSlot as () -> Unit
        impl.p(false)
        impl.T(-349421463)
        val density = impl.k(LocalDensity) as Density
        var gestureScopeSlot = impl.H()
        if (gestureScopeSlot === empty) {
            gestureScopeSlot = W.b_2.m(emptyContext, impl)
            impl.e0(gestureScopeSlot)
        }
        val gestureScope = gestureScopeSlot as CoroutineScope
        impl.T(-1746271574)
        val gestureChanged = impl.g(density) or impl.g(thresholds) or impl.g(gestureScope)
        var gestureSlot = impl.H()
        if (gestureChanged || gestureSlot === empty) {
            // The gesture state is built once for all SwipeDirection entries and is rebuilt only
            // when density, thresholds or gestureScope change. The allowed subset is set
            // separately on every call below.
            gestureSlot = SwipeGestureState(
                SwipeDirection.entries, thresholds, DirectionDispatcher(onLeft, onTop, onRight, onBottom, 3), density, gestureScope,
            )
            impl.e0(gestureSlot)
        }
        val gestureState = gestureSlot as SwipeGestureState
        impl.p(false)
        impl.p(false)
        // Enable only the swipe directions that apply to the current timer
        val timerValue = timerUiStateFlow.getValue() as TimerUiState
        val noBaseTime = timerValue.baseTime == 0L
        val profile = timerValue.labelData.timerProfile
        val isCountUp = profile.isCountUp
        val skipWithoutBreak = !isCountUp && !profile.isBreakEnabled
        // && binds tighter than ||. A countdown with breaks disabled can always skip. A countdown
        // with breaks enabled can skip only when baseTime is 0 and TimerTypes.isWork(timerType) holds. A
        // count-up profile can never skip.
        val canSkip = !isCountUp && noBaseTime && TimerTypes.isWork(timerValue.timerType) || skipWithoutBreak
        // Examples: a count-up profile gives an empty list. A countdown with breaks disabled gives
        // [TOP, RIGHT, LEFT]. A countdown with breaks enabled, baseTime 5000 and a work type gives
        // [TOP]. BOTTOM is never added here.
        val options = buildList {
            if (!isCountUp) {
                add(SwipeDirection.TOP)
            }
            if (canSkip) {
                add(SwipeDirection.RIGHT)
                add(SwipeDirection.LEFT)
            }
        }
        // Writing options on every call keeps the allowed directions in step with the latest timer
        // state, even though gestureState itself is reused.
        gestureState.options.setValue(options)
        impl.T(1286253132)
        impl.T(-1224400529)
        // The pointer handler is rebuilt when gestureState, hapticFeedback or timerUiStateFlow
        // changes; gestureState is checked twice because the handler receives it twice.
        val handlerChanged = impl.g(gestureState) or impl.i(hapticFeedback) or impl.g(timerUiStateFlow) or impl.g(gestureState)
        var handlerSlot = impl.H()
        if (handlerChanged || handlerSlot === empty) {
            handlerSlot = SwipeInputHandler(gestureState, hapticFeedback, gestureState, timerUiStateFlow)
            impl.e0(handlerSlot)
        }
        val handler = handlerSlot as PointerInputEventHandler
        impl.p(false)
        val gestureModifier = Modifier.pointerInput(gestureState, handler)
        impl.p(false)
        impl.T(1849434622)
        var offsetSlot = impl.H()
        if (offsetSlot === empty) {
            // The offset state is created once with 0f and shared between ProgressBackground.slide
            // and TimerScreenContent.
            offsetSlot = s.e_2.a(0f)
            impl.e0(offsetSlot)
        }
        val backgroundOffset = offsetSlot as s.d_2
        impl.p(false)
        val showProgressBackground = (settingsState.getValue() as TimerScreenState).showProgressBackground
        val isActive = (timerUiStateFlow.getValue() as TimerUiState).isActive
        // The slide distance is the screen width in portrait and the screen height otherwise. For
        // example, a 411×891 dp portrait screen passes 411.
        ProgressBackground.slide(
            showProgressBackground, isActive,
            if (Orientation.isPortrait(configuration)) configuration.screenWidthDp else configuration.screenHeightDp,
            backgroundOffset, impl, 4096,
        )
        val darkTheme = Themes.isDarkTheme((settingsState.getValue() as TimerScreenState).themePreference, m2.z_2.j(impl))
        impl.T(1286300123)
        // The background switches to the same p0.r_2.b value that tutorialOverlay calls black only
        // when all three hold: dark theme, trueBlackMode, and an active timer. In every other case
        // it uses the theme's p_3.
        val targetColor = if (darkTheme && (settingsState.getValue() as TimerScreenState).trueBlackMode &&
            (timerUiStateFlow.getValue() as TimerUiState).isActive
        ) {
            p0.r_2.b
        } else {
            (impl.k(F0_2.a) as D0_2).p_3
        }
        impl.p(false)
        val animatedColor = O.a(targetColor, null, impl, 384, 10)
        val backgroundColor: T0_2
        // Flashing happens only when the timer is finished and the flashScreen setting is on.
        // TweenSpec(200, 2000, …) is a 200 ms tween that starts after a 2000 ms delay, running
        // between the current animated color and F0_2's q color.
        if ((timerUiStateFlow.getValue() as TimerUiState).isFinished && (settingsState.getValue() as TimerScreenState).flashScreen) {
            impl.T(1220952481)
            val transition = s.e_2.p(impl, 0)
            val startColor = (animatedColor.getValue() as p0.r_2).a_3
            val flashColor = (impl.k(F0_2.a) as D0_2).q
            val easing = FastOutLinearInEasing
            val repeatable = s.e_2.o(TweenSpec(200, 2000, easing), RepeatMode.Restart, 4)
            var converterSlot = impl.H()
            // The converter is built only while the slot is empty. Its color space comes from
            // flashColor at that moment, and a later change to flashColor does not rebuild it.
            if (converterSlot === empty) {
                val colorSpace = p0.r_2.f(flashColor)
                val vectorConverter = Color.VectorConverter(ColorSpaces.Srgb).convertToVector
                val converterFactory = Color.VectorConverter(colorSpace).convertFromVector
                converterSlot = E0_2(vectorConverter, converterFactory)
                impl.e0(converterSlot)
            }
            val converter = converterSlot as E0_2
            backgroundColor = s.e_2.j(
                transition, p0.r_2(startColor), p0.r_2(flashColor), converter, repeatable, "flashColor", impl, 229384, 0,
            )
            impl.p(false)
        } else {
            impl.T(1221494640)
            val color = (animatedColor.getValue() as p0.r_2).a_3
            backgroundColor = W.b_2.x(p0.r_2(color), impl)
            impl.p(false)
        }
        val permissionState = TimerPermissions.missing(impl)
        val flags = listOf(permissionState.notifications, permissionState.exactAlarms, permissionState.batteryOptimization)
        // warningCount is the number of true flags, from 0 to 3. For example, missing
        // notifications plus battery optimization gives 2.
        val warningCount = flags.count { it }
        impl.T(1849434622)
        val interactionSlot = impl.H()
        val interactionSource = (if (interactionSlot === empty) E_2.k(impl) else interactionSlot) as MutableInteractionSource
        impl.p(false)
        val noKeys = arrayOf<Any?>()
        impl.T(1849434622)
        var warningFactorySlot = impl.H()
        if (warningFactorySlot === empty) {
            warningFactorySlot = FalseStateFactory(27)
            impl.e0(warningFactorySlot)
        }
        val warningFactory = warningFactorySlot as () -> Any?
        impl.p(false)
        // Both dialog flags start from FalseStateFactory (variants 27 and 28). They are shared
        // with TimerScreenContent, which receives the same state objects.
        val showWarningDialog = J2.f_2.g0(noKeys, null, warningFactory, impl, 3072, 6) as W.Z_2
        val noKeys1 = arrayOf<Any?>()
        impl.T(1849434622)
        var labelFactorySlot = impl.H()
        if (labelFactorySlot === empty) {
            labelFactorySlot = FalseStateFactory(28)
            impl.e0(labelFactorySlot)
        }
        val labelFactory = labelFactorySlot as () -> Any?
        impl.p(false)
        val showLabelSheet = J2.f_2.g0(noKeys1, null, labelFactory, impl, 3072, 6) as W.Z_2
        val isFullscreen = (settingsState.getValue() as TimerScreenState).isFullscreen
        // Content is swapped with fadeIn and fadeOut whenever contentState changes, and
        // TimerScreenContent receives nearly every value prepared above.
        androidx.compose.animation.b_2.c(
            (timerUiStateFlow.getValue() as TimerUiState).contentState, null, fadeIn(), fadeOut(), null,
            e0.j.d(
                -2066904835,
                TimerScreenContent(
                    interactionSource, onSurfaceClick, isFullscreen, viewModel, backgroundColor, configuration, backgroundOffset,
                    gestureState, gestureModifier, timerStyle, labelData, hapticFeedback, permissionState, scope, context,
                    navController, warningCount, showIdle, showWarningDialog, showLabelSheet, timerUiStateFlow, settingsState, 1,
                ),
                impl,
            ),
            impl, 200064, 18,
        )
        impl.T(1286504990)
        if (showWarningDialog.getValue() as Boolean) {
            impl.T(5004770)
            val warningChanged = impl.g(showWarningDialog)
            var warningDismissSlot = impl.H()
            if (warningChanged || warningDismissSlot === empty) {
                warningDismissSlot = StateToggle(0, showWarningDialog)
                impl.e0(warningDismissSlot)
            }
            val onWarningDismiss = warningDismissSlot as () -> Unit
            impl.p(false)
            // The dialog appears only while showWarningDialog holds true. dirty and 0xe passes
            // navController's group unchanged as the dialog's first parameter.
            PermissionsWarning.dialog(navController, onWarningDismiss, warningCount, impl, dirty and 0xe)
        }
        impl.p(false)
        val isFinished = (timerUiStateFlow.getValue() as TimerUiState).isFinished
        impl.T(5004770)
        val finishedChanged = impl.h(isFinished)
        var finishedSheetSlot = impl.H()
        if (finishedChanged || finishedSheetSlot === empty) {
            // This state is rebuilt from isFinished each time isFinished changes. After the sheet
            // is hidden, it stays hidden until isFinished flips again.
            finishedSheetSlot = W.b_2.t((timerUiStateFlow.getValue() as TimerUiState).isFinished)
            impl.e0(finishedSheetSlot)
        }
        val showFinishedSheet = finishedSheetSlot as W.Z_2
        impl.p(false)
        impl.T(1286519349)
        if (showFinishedSheet.getValue() as Boolean) {
            val currentTimerUiState = timerUiStateFlow.getValue() as TimerUiState
            impl.T(5004770)
            val notesChanged = impl.i(viewModel)
            var notesSlot = impl.H()
            if (notesChanged || notesSlot === empty) {
                val updateNotesReference: (String) -> Unit = viewModel::updateNotesForLastCompletedSession
                impl.e0(updateNotesReference)
                notesSlot = updateNotesReference
            }
            impl.p(false)
            impl.T(-1746271574)
            // onNext is rebuilt when viewModel, context or timerUiStateFlow changes, and
            // ViewModelAction reads the flow state itself rather than a captured snapshot.
            val nextChanged = impl.i(viewModel) or impl.i(context) or impl.g(timerUiStateFlow)
            var nextSlot = impl.H()
            if (nextChanged || nextSlot === empty) {
                nextSlot = ViewModelAction(viewModel, context, timerUiStateFlow)
                impl.e0(nextSlot)
            }
            val onNext = nextSlot as (Boolean) -> Unit
            impl.p(false)
            impl.T(5004770)
            val resetChanged = impl.i(viewModel)
            var resetSlot = impl.H()
            if (resetChanged || resetSlot === empty) {
                resetSlot = TimerViewModelCallback(viewModel, 1)
                impl.e0(resetSlot)
            }
            val onReset = resetSlot as (Boolean) -> Unit
            impl.p(false)
            val onUpdateNotes = notesSlot as (String) -> Unit
            impl.T(5004770)
            val hideChanged = impl.g(showFinishedSheet)
            var hideSlot = impl.H()
            if (hideChanged || hideSlot === empty) {
                hideSlot = HideAction(28, showFinishedSheet)
                impl.e0(hideSlot)
            }
            val onHideSheet = hideSlot as () -> Unit
            impl.p(false)
            // Passing null and changed 0 sends timerBottomSheet down its default path, which
            // resolves FinishedSessionViewModel itself.
            timerBottomSheet(null, currentTimerUiState, onNext, onReset, onUpdateNotes, onHideSheet, impl, 0)
        }
        impl.p(false)
        if (showLabelSheet.getValue() as Boolean) {
            // The label name is read from the current flow value, while onSelect captures the
            // labelData read earlier on this same call.
            val labelName = (timerUiStateFlow.getValue() as TimerUiState).labelData.label.name
            impl.T(-1633490746)
            val dismissChanged = impl.i(navController) or impl.g(showLabelSheet)
            var dismissSlot = impl.H()
            if (dismissChanged || dismissSlot === empty) {
                dismissSlot = DismissDialogAction(13, navController, showLabelSheet)
                impl.e0(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            impl.p(false)
            impl.T(-1746271574)
            val editChanged = impl.i(navController) or impl.g(timerUiStateFlow) or impl.g(showLabelSheet)
            var editSlot = impl.H()
            if (editChanged || editSlot === empty) {
                editSlot = SheetAction(navController, timerUiStateFlow, showLabelSheet, 10)
                impl.e0(editSlot)
            }
            val onEdit = editSlot as () -> Unit
            impl.p(false)
            impl.T(5004770)
            val hideChanged = impl.g(showLabelSheet)
            var hideSlot = impl.H()
            if (hideChanged || hideSlot === empty) {
                hideSlot = HideAction(29, showLabelSheet)
                impl.e0(hideSlot)
            }
            val onHide = hideSlot as () -> Unit
            impl.p(false)
            impl.T(-1746271574)
            val selectChanged = impl.i(labelData) or impl.i(viewModel) or impl.g(showLabelSheet)
            var selectSlot = impl.H()
            if (selectChanged || selectSlot === empty) {
                selectSlot = ViewModelAction(labelData, viewModel, showLabelSheet, 6)
                impl.e0(selectSlot)
            }
            val onSelect = selectSlot as (Any?) -> Unit
            impl.p(false)
            LabelSheet.bottomSheet(null, labelName, onDismiss, onEdit, onHide, onSelect, impl, 0)
        }
    }
    val restartScope = impl.r()
    if (restartScope != null) {
        // Variant 1 marks a completed full run, as opposed to variant 0 stored by the early return
        // taken while loading.
        restartScope.d = TimerScreenRestart(navController, onSurfaceClick, showIdle, viewModel, changed, 1)
    }
}

/**
 * a fills the high 32 bits and b the low 32 bits. Masking bBits stops sign extension: -1f is
 * 0xBF800000, which toLong widens to 0xFFFFFFFFBF800000, and without the mask it would overwrite
 * a.
 */
fun packFloatPair(a: Float, b: Float): Long {
    val aBits = java.lang.Float.floatToRawIntBits(a)
    val bBits = java.lang.Float.floatToRawIntBits(b)
    return (aBits.toLong() shl 32) or (bBits.toLong() and 0xFFFFFFFFL)
}

/**
 * Gesture hint with a looping animation; stacked vertically in portrait, side by side otherwise.
 */
fun gestureHint(title: String, animationRes: Int, composer: W.l_2, changed: Int) {
    // Groups: title in bits 1–3 and animationRes in 4–6, both checked regardless of changed. The
    // mask 0x13 against 18 passes only when bit 0 is clear and both groups hold their smaller
    // value.
    val impl = composer as W.p_2
    impl.V(-1838860348)
    val dirty = changed or (if (impl.g(title)) 4 else 2) or (if (impl.e(animationRes)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.x()) {
        impl.N()
    } else {
        val textColor = p0.r_2.c
        val isPortrait = Orientation.isPortrait(impl.k(AndroidCompositionLocals_androidKt.a) as Configuration)
        val spec = S2.o_2(animationRes)
        impl.U(-1248473602)
        val retrySignal = S2.t_2(3, 0, null)
        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
        impl.U(1388713953)
        val specChanged = impl.g(spec)
        var resultSlot = impl.H()
        val empty = Composer.Empty
        // The composition result state is reset whenever the spec built from animationRes changes,
        // so a new resource starts from an empty result.
        if (specChanged || resultSlot === empty) {
            resultSlot = W.b_2.t(S2.n_2())
            impl.e0(resultSlot)
        }
        val resultState = resultSlot as W.Z_2
        impl.p(false)
        impl.U(1388714244)
        val taskChanged = impl.g(spec) or impl.g("__LottieInternalDefaultCacheKey__")
        var taskSlot = impl.H()
        if (taskChanged || taskSlot === empty) {
            // The loading task is keyed on both the spec and the fixed cache-key string. W.b_2.g
            // below uses the same pair of keys, so both must change together.
            taskSlot = B2.y_2.H(context, spec, "__LottieInternalDefaultCacheKey__")
            impl.e0(taskSlot)
        }
        val task = taskSlot as O2.p_2
        impl.p(false)
        W.b_2.g(spec, "__LottieInternalDefaultCacheKey__", S2.u_2(retrySignal, context, spec, resultState, null), impl)
        val composition = resultState.getValue() as S2.n_2
        impl.p(false)
        val base = Modifier
        // In portrait the animation fills half of the available size; otherwise it takes its
        // natural size beside the text column.
        val animationModifier = if (isPortrait) base.fillMaxSize(0.5f) else base
        val animation = e0.j.d(-1215800783, AnimationContent(12, animationModifier, composition), impl)
        if (isPortrait) {
            impl.T(819901202)
            val columnModifier = base.fillMaxWidth(1f).padding(16.dp).verticalScroll(
                m1.a_2.j(impl), true,
            )
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = z.s_2.a(Arrangement.Center, centerHorizontally, impl, 54)
            val keyHash = impl.P_2
            val locals = impl.m()
            val materialized = impl.composer.materialize(columnModifier)
            val factory = H0.j.b
            impl.X()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.h0()
            }
            W.b_2.y(impl, columnPolicy, H0.j.f)
            W.b_2.y(impl, locals, H0.j.e)
            val setKeyHash = H0.j.g
            if (impl.O || impl.H() != keyHash) {
                E_2.m(keyHash, impl, keyHash, setKeyHash)
            }
            W.b_2.y(impl, materialized, H0.j.d)
            animation.invoke(impl, 6)
            z.c_2.c(impl, base.height(24.dp))
            val textModifier = base.fillMaxWidth(0.9f)
            val typography = o6.a
            val bodyStyle = (impl.k(typography) as n6).h
            val medium = FontWeight.Medium
            B5_2.b(
                "Use gestures to control the timer", textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                W_2.a(bodyStyle, textColor, 0L, medium, null, null, 0L, null, 0L, null, null, 16744442), impl, 54, 0, 65532,
            )
            z.c_2.c(impl, base.height(12.dp))
            // (dirty and 0xe) or 0x30 forwards title's change bits as the text's first group and
            // sets the modifier's group to 0x30.
            B5_2.b(
                title, base.fillMaxWidth(0.9f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                W_2.a((impl.k(typography) as n6).k, textColor, 0L, medium, null, null, 0L, null, 0L, null, null, 16744442), impl,
                (dirty and 0xe) or 0x30, 0, 65532,
            )
            impl.p(true)
            impl.p(false)
        } else {
            impl.T(821158066)
            // Landscape uses a row with 16 dp horizontal and 64 dp vertical padding. The animation
            // comes first, and then a nested column holds both texts at 90% width.
            val rowModifier = base.fillMaxWidth(1f).padding(16.dp, 64.dp)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = g0_2.a(Arrangement.Center, centerVertically, impl, 54)
            val keyHash = impl.P_2
            val locals = impl.m()
            val materialized = impl.composer.materialize(rowModifier)
            val factory = H0.j.b
            impl.X()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.h0()
            }
            val setMeasurePolicy = H0.j.f
            W.b_2.y(impl, rowPolicy, setMeasurePolicy)
            val setLocals = H0.j.e
            W.b_2.y(impl, locals, setLocals)
            val setKeyHash = H0.j.g
            if (impl.O || impl.H() != keyHash) {
                E_2.m(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = H0.j.d
            W.b_2.y(impl, materialized, setModifier)
            animation.invoke(impl, 6)
            val columnPolicy = z.s_2.a(Arrangement.Top, Alignment.Start, impl, 0)
            val columnKeyHash = impl.P_2
            val columnLocals = impl.m()
            val columnMaterialized = impl.composer.materialize(base)
            impl.X()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.h0()
            }
            W.b_2.y(impl, columnPolicy, setMeasurePolicy)
            W.b_2.y(impl, columnLocals, setLocals)
            if (impl.O || impl.H() != columnKeyHash) {
                E_2.m(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            W.b_2.y(impl, columnMaterialized, setModifier)
            val textModifier = base.fillMaxWidth(0.9f)
            val typography = o6.a
            val bodyStyle = (impl.k(typography) as n6).h
            val medium = FontWeight.Medium
            B5_2.b(
                "Use gestures to control the timer", textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                W_2.a(bodyStyle, textColor, 0L, medium, null, null, 0L, null, 0L, null, null, 16744442), impl, 54, 0, 65532,
            )
            z.c_2.c(impl, base.height(12.dp))
            B5_2.b(
                title, base.fillMaxWidth(0.9f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                W_2.a((impl.k(typography) as n6).k, textColor, 0L, medium, null, null, 0L, null, 0L, null, null, 16744442), impl,
                (dirty and 0xe) or 0x30, 0, 65532,
            )
            impl.p(true)
            impl.p(true)
            impl.p(false)
        }
    }
    val restartScope = impl.r()
    if (restartScope != null) {
        restartScope.d = SimpleRestart(title, animationRes, changed)
    }
}

/**
 * Full-screen tutorial pager over a dimmed background, with a next/close button, a page indicator
 * and a close icon.
 *
 * @param background Modifier applied to the overlay.
 * @param onClose Invoked when the overlay is closed.
 */
fun tutorialOverlay(background: Modifier, onClose: () -> Unit, composer: W.l_2, changed: Int) {
    // Groups: background in bits 1–3 and onClose in 4–6. The mask 0x13 against 18 passes only when
    // bit 0 is clear and both groups hold their smaller value.
    val impl = composer as W.p_2
    impl.V(1063452598)
    val dirty = changed or (if (impl.g(background)) 4 else 2) or (if (impl.i(onClose)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.x()) {
        impl.N()
    } else {
        var scopeSlot = impl.H()
        val empty = Composer.Empty
        if (scopeSlot === empty) {
            scopeSlot = W.b_2.m(EmptyCoroutineContext, impl)
            impl.e0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        val pages = TutorialPages.pages
        impl.T(5004770)
        val pagesChanged = impl.i(pages)
        var pageCountSlot = impl.H()
        if (pagesChanged || pageCountSlot === empty) {
            // The page-count lambda is rebuilt only when pages changes, and the pager state reads
            // its count through that lambda.
            pageCountSlot = PageCount(3, pages)
            impl.e0(pageCountSlot)
        }
        val pageCount = pageCountSlot as () -> Int
        impl.p(false)
        val pagerState = E.N_2.b(pageCount, impl)
        val black = p0.r_2.b
        val base = Modifier
        val dimmed = base.fillMaxSize(1f).background(
            Color(p0.r_2.b(0.68f, black).toULong()), RectangleShape,
        )
        // The dim background is drawn at full size before the insets padding. The caller's
        // modifier is appended last, so it applies inside the padded area.
        val boxModifier = dimmed.windowInsetsPadding(z.b_2.e(impl).k).then(background)
        val boxPolicy = z.p_2.d(Alignment.TopStart, false)
        val keyHash = impl.P_2
        val locals = impl.m()
        val materialized = impl.composer.materialize(boxModifier)
        val factory = H0.j.b
        impl.X()
        if (impl.O) {
            impl.l(factory)
        } else {
            impl.h0()
        }
        val setMeasurePolicy = H0.j.f
        W.b_2.y(impl, boxPolicy, setMeasurePolicy)
        val setLocals = H0.j.e
        W.b_2.y(impl, locals, setLocals)
        val setKeyHash = H0.j.g
        if (impl.O || impl.H() != keyHash) {
            E_2.m(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = H0.j.d
        W.b_2.y(impl, materialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val columnModifier = boxScope.a(base.fillMaxSize(1f), Alignment.Center)
        val centerHorizontally = Alignment.CenterHorizontally
        val centerVertically = Alignment.CenterVertically
        val columnPolicy = z.s_2.a(Arrangement.spacedBy(64.dp, centerVertically), centerHorizontally, impl, 54)
        val columnKeyHash = impl.P_2
        val columnLocals = impl.m()
        val columnMaterialized = impl.composer.materialize(columnModifier)
        impl.X()
        if (impl.O) {
            impl.l(factory)
        } else {
            impl.h0()
        }
        W.b_2.y(impl, columnPolicy, setMeasurePolicy)
        W.b_2.y(impl, columnLocals, setLocals)
        if (impl.O || impl.H() != columnKeyHash) {
            E_2.m(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        W.b_2.y(impl, columnMaterialized, setModifier)
        F5.d_2.F(
            pagerState, null, null, null, 0f, null, null, false, null, null, null,
            e0.j.d(-558805901, TutorialPage(1, pages), impl), impl, 0,
        )
        impl.p(true)
        val isLastPage: Boolean
        // The button switches to its last-page form only on the final index. With an empty page
        // list, lastIndex is -1, so isLastPage stays false.
        if (pagerState.currentPage == pages.lastIndex) {
            isLastPage = true
        } else {
            isLastPage = false
        }
        val bottomEnd = boxScope.a(base, Alignment.BottomEnd)
        val margin = 32f
        val buttonModifier = bottomEnd.padding(margin.dp).size(72.dp)
        val buttonElevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
        val buttonShape = CircleShape
        impl.T(-1224400529)
        val lastPageChanged = impl.h(isLastPage)
        val onCloseBits = dirty and 0x70
        // The next action captures isLastPage, so it must be rebuilt when that value flips. It is
        // also rebuilt when onClose's group is 32 or when scope or pagerState changes.
        val nextChanged = lastPageChanged or (onCloseBits == 32) or impl.i(scope) or impl.g(pagerState)
        var nextSlot = impl.H()
        if (nextChanged || nextSlot === empty) {
            nextSlot = NextPageAction(3, onClose, scope, pagerState, isLastPage)
            impl.e0(nextSlot)
        }
        val onNextClick = nextSlot as () -> Unit
        impl.p(false)
        n2_2.a(
            onNextClick, buttonModifier, buttonShape, 0L, 0L, buttonElevation,
            e0.j.d(359619006, NextButtonContent(3, isLastPage), impl), impl, 12582912, 88,
        )
        val indicatorModifier = boxScope.a(base, Alignment.BottomCenter).padding(margin.dp)
        val size = pages.size
        val currentPage = pagerState.currentPage
        // The indicator draws one dot per page and highlights the pager's current page.
        PageIndicator.dots(PageIndicator.selectedColor, PageIndicator.unselectedColor, indicatorModifier, size, currentPage, impl, 54)
        val closeModifier = boxScope.a(base, Alignment.TopEnd).padding(end = 16.dp)
        impl.T(5004770)
        // The close action depends only on onClose, so it is rebuilt only when onClose's group
        // holds 32.
        val closeChanged = onCloseBits == 32
        var closeSlot = impl.H()
        if (closeChanged || closeSlot === empty) {
            closeSlot = InvokeCallback(1, onClose)
            impl.e0(closeSlot)
        }
        val onCloseClick = closeSlot as () -> Unit
        impl.p(false)
        Q3_2.i(onCloseClick, closeModifier, false, null, TutorialComposables.closeIcon, impl, 196608, 28)
        impl.p(true)
    }
    val restartScope = impl.r()
    if (restartScope != null) {
        restartScope.d = TutorialRestart(background, onClose, changed, 1)
    }
}

/**
 * Builds a snackbar event from two localized strings. Its action runs OpenAlarmSettings for the
 * given context, and the event is passed to SnackbarManager.events through b.
 */
suspend fun showAllowAlarmsMessage(context: Context) {
    val message = context.getString(R.string.settings_allow_alarms)
    val actionLabel = context.getString(R.string.settings_allow)
    val openSettings = OpenAlarmSettings(context, null)
    val action = SnackbarAction(actionLabel, openSettings)
    val event = SnackbarEvent(message, action)
    SnackbarManager.events.b(event)
}

/**
 * Unlike invokeSuspendBlock, nothing runs here; it returns a continuation for the block. The
 * result is block.create when the block is an r4.a_2; otherwise it is q4.b_2 for an
 * EmptyCoroutineContext receiver, or q4.c_2 with the receiver's context.
 */
fun createCoroutine(
    completion: Continuation<Any?>,
    receiver: Continuation<Any?>,
    block: (Any?, Any?) -> Any?,
): Continuation<Any?> {
    // Blocks that are r4.a_2 create their own continuation. For any other block, the path depends
    // on whether the receiver's context is EmptyCoroutineContext.
    if (block is r4.a_2) {
        return block.create(completion, receiver)
    }
    val context = receiver.context
    if (context === EmptyCoroutineContext) {
        return q4.b_2(receiver, completion, block)
    }
    return q4.c_2(receiver, context, block, completion)
}

fun findViewByIdRecursive(id: Int, view: View): View? {
    // A view that is not a ViewGroup yields null even if its own id matches. The root itself is
    // never tested, only its children.
    if (view !is ViewGroup) return null
    for (index in 0 until view.childCount) {
        // Children are searched in index order, and findViewById also covers each child's
        // descendants. The first match wins, so a match under child 0 hides any under later
        // children.
        val result = view.getChildAt(index).findViewById<View>(id) ?: continue
        return result
    }
    return null
}

/**
 * Both packed halves are unpacked, divided by 2 and repacked; for example, (4f, 6f) becomes (2f,
 * 3f).
 */
fun halveFloatPair(value: Long): Long {
    val a = java.lang.Float.intBitsToFloat((value shr 32).toInt()) / 2f
    val b = java.lang.Float.intBitsToFloat(value.toInt()) / 2f
    return packFloatPair(a, b)
}

/**
 * Only r4.c_2 instances are replaced by their intercepted() result. Any other continuation, or a
 * null result from intercepted(), gives back the argument unchanged.
 */
fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> =
    (continuation as? r4.c_2)?.intercepted() ?: continuation

/**
 * Reads the id, seq, from and to columns of every row until statement.S() returns false. The list
 * is sorted before it is returned, so m2.p_2 must be Comparable.
 */
fun readForeignKeys(statement: q2.c_2): List<m2.p_2> {
    val id = m2.r_2.m(statement, "id")
    val seq = m2.r_2.m(statement, "seq")
    val from = m2.r_2.m(statement, "from")
    val to = m2.r_2.m(statement, "to")

    return buildList {
        while (statement.S()) {
            add(
                m2.p_2(
                    statement.y(id).toInt(),
                    statement.y(seq).toInt(),
                    statement.j(from),
                    statement.j(to),
                )
            )
        }
    }.sorted()
}

fun readIndexColumns(
    database: q2.a_2,
    indexName: String,
    unique: Boolean,
): m2.x_2? {
    // use closes the cursor on every exit, including the early null return and any exception
    // thrown while reading rows.
    return database.X("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
        val seqnoColumnIndex = m2.r_2.m(cursor, "seqno")
        val cidColumnIndex = m2.r_2.m(cursor, "cid")
        val nameColumnIndex = m2.r_2.m(cursor, "name")
        val descColumnIndex = m2.r_2.m(cursor, "desc")

        // If any of the four columns reports -1, the function returns null without reading a row,
        // rather than building a partial index.
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
            return@use null
        }

        val columns = mutableMapOf<Int, String>()
        val orders = mutableMapOf<Int, String>()

        while (cursor.S()) {
            // Negative column ids are not table columns
            if (cursor.y(cidColumnIndex).toInt() < 0) {
                continue
            }

            val seqNo = cursor.y(seqnoColumnIndex).toInt()
            val columnName = cursor.j(nameColumnIndex)
            // Any desc value above 0 means descending. Rows sharing a seqno overwrite each other
            // in both maps, so the later row wins.
            val order = if (cursor.y(descColumnIndex) > 0L) "DESC" else "ASC"

            columns[seqNo] = columnName
            orders[seqNo] = order
        }

        // Both lists are ordered by seqno, so columnList and orderList line up entry for entry.
        val columnList = columns.entries.sortedBy { it.key }.map { it.value }.toList()
        val orderList = orders.entries.sortedBy { it.key }.map { it.value }.toList()

        m2.x_2(indexName, unique, columnList, orderList)
    }
}

/**
 * The block runs at once, with receiver as its first argument and the wrapped completion as its
 * second.
 */
fun invokeSuspendBlock(
    block: (Any?, Any?) -> Any?,
    receiver: Any?,
    completion: Continuation<Any?>,
): Any? {
    // The completion is wrapped differently depending on whether its context is EmptyCoroutineContext. The block
    // receives the wrapper, never the raw completion, and whatever the block returns is passed
    // straight back.
    val context = completion.context
    val wrappedCompletion: r4.a_2 =
        if (context === EmptyCoroutineContext) {
            q4.d_2(completion)
        } else {
            q4.e_2(completion, context)
        }
    return block.invoke(receiver, wrappedCompletion)
}
