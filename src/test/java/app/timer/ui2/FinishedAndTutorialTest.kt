/*
 * Drives the finished-session page, the timer bottom sheet, the tutorial overlay and several
 * helper functions through ScreenHarness, which composes into an offscreen scene and reads back
 * texts, nodes and pixels. The screen tests call composables directly with the composer the
 * harness passes in and 0 as the last argument, then check the visible texts or the callbacks
 * after clicks and frames. The other tests check helpers on their own: float-pair packing,
 * recursive view lookup, a border stroke, coroutine start helpers, and reading foreign keys and
 * index columns from an in-memory SQLite database.
 */
package app.timer.ui2

import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import app.domain.TimerType
import finished.FinishedSessionUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timer.TimerUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class FinishedAndTutorialTest : ScreenHarness() {
    @Test
    fun finishedPageShowsTitleTimeWithIdleNotesAndTodaysStats() {
        // The session ended 90 seconds before the fake clock, so the page adds 1:30 of idle time
        // to the 25 completed minutes and shows 26:30.
        val state = TimerUiState(timerType = TimerType.BREAK, completedMinutes = 25, endTime = time.t - 90_000)
        compose { finishedSessionScreen(state, FinishedSessionUiState(true, true, 50, 0), true, {}, "read", {}, it, 0) }
        assertTrue(texts().containsAll(listOf("Break complete", "26:30", "Add idle time", "Work: 50 min")))
        // With a work session and the other flags, the title changes, the time shows 25:00 with no
        // idle time added, and the Today section is absent.
        compose { finishedSessionScreen(state.copy(timerType = TimerType.WORK), FinishedSessionUiState(true), false, {}, "", {}, it, 0) }
        assertTrue("Session complete" in texts() && "25:00" in texts() && "Today" !in texts())
    }

    @Test
    fun sheetFromKoinSavesNotesResetsAndHidesOnDismiss() {
        val calls = mutableListOf<Any>()
        // Running the timer to its finish gives the finished-session view model that the sheet
        // takes from Koin a finished state to show.
        timer.start()
        timer.finish()
        compose { timerBottomSheet(null, TimerUiState(isFinished = true), {}, { calls += "reset $it" }, { calls += "notes $it" }, { calls += "hide" }, it, 0) }
        assertTrue("Start break" in texts())
        // Taps near the top centre of the 480-wide scene; the expected order is notes saved first,
        // then the reset with false, then the hide.
        scene.sendPointerEvent(PointerEventType.Press, Offset(240f, 5f))
        scene.sendPointerEvent(PointerEventType.Release, Offset(240f, 5f))
        // Eight frames at 400 ms each let pending effects and animations run before the calls are
        // checked.
        frames(8)
        assertEquals(listOf("notes ", "reset false", "hide"), calls)
    }

    @Test
    fun tutorialPagesNextDoneAndClose() {
        var closed = 0
        compose { tutorialOverlay(Modifier, { closed++ }, it, 0) }
        assertTrue(texts().containsAll(listOf("Use gestures to control the timer", "Tap the timer to start or pause it", "Next")))
        assertTrue(placeholderShows())
        val close = mutableListOf<TextLayoutResult>()
        // The Close label must lay out on a single line.
        node("Close").config[SemanticsActions.GetTextLayoutResult].action!!(close)
        assertEquals(1, close[0].lineCount)
        // Two Next clicks reach the last page, where Done closes the overlay; Close closes it
        // again, so closed ends at 2.
        click("Next")
        click("Next")
        click("Done")
        click("Close")
        assertEquals(2, closed)
        // Copies the app configuration and sets landscape, then supplies it through the
        // configuration composition local around gestureHint.
        val landscape = Configuration(RuntimeEnvironment.getApplication().resources.configuration)
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE
        compose { c -> CompositionLocalProvider(AndroidCompositionLocals_androidKt.a provides landscape) { gestureHint("Swipe", 1, c, 0) } }
        assertTrue("Swipe" in texts() && placeholderShows())
    }

    /**
     * Samples every fourth pixel across the 480 by 800 scene, looking for one exact opaque color.
     */
    private fun placeholderShows() = image().let { b ->
        (0 until 480 step 4).any { x -> (0 until 800 step 4).any { y -> b.getColor(x, y) == 0xFF80CBC4.toInt() } }
    }

    @Test
    fun mergedLibraryHelpers() {
        // Each half of the packed pair is halved: 4 and -6 become 2 and -3.
        assertEquals(packFloatPair(2f, -3f), halveFloatPair(packFloatPair(4f, -6f)))
        // The first float's bits fill the high 32 bits and the second's the low 32: 1f is
        // 0x3F800000 and -2f is 0xC0000000.
        assertEquals(0x3F800000C0000000L, packFloatPair(1f, -2f))
        val context = RuntimeEnvironment.getApplication()
        val child = View(context).apply { id = 7 }
        val root = FrameLayout(context).apply { addView(FrameLayout(context).apply { addView(child) }) }
        assertSame(child, findViewByIdRecursive(7, root))
        // Only views below the given root are searched, so a view with no children does not find
        // itself.
        assertNull(findViewByIdRecursive(7, child))
        val border = borderStroke(2f, 0xFF00FF00L shl 32)
        assertEquals(2f, border.width.value)
    }

    @Test
    fun coroutineHelpersStartAndHandOnTheBlock() {
        var result: Any? = null
        // Stores the block's result, or rethrows its failure.
        val completion = Continuation<Any?>(EmptyCoroutineContext) { result = it.getOrThrow() }
        val block: suspend (Any?) -> Any? = { "got $it" }
        @Suppress("UNCHECKED_CAST")
        val fn = block as (Any?, Any?) -> Any?
        val receiver = Continuation<Any?>(EmptyCoroutineContext) {}
        // The receiver is passed as the block's argument, so resuming runs the block on it and the
        // completion gets the formatted string.
        val coroutine = createCoroutine(receiver, completion, fn)
        // The empty context has no interceptor, so the same continuation comes back.
        assertSame(coroutine, interceptedContinuation(coroutine))
        coroutine.resumeWith(Result.success(Unit))
        assertEquals("got $receiver", result)
        // The block never suspends, so its result comes back directly from the call.
        assertEquals("got x", invokeSuspendBlock(fn, "x", completion))
    }

    @Test
    fun readsForeignKeysAndIndexColumnsOfARealDatabase() {
        // A null path opens an in-memory database.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE a(id INTEGER PRIMARY KEY, k INTEGER, UNIQUE(id, k))")
        // One key spans two columns listed in reverse order and the other covers x alone, so id
        // and sequence grouping can both be checked.
        db.execSQL("CREATE TABLE b(x INTEGER, y INTEGER, FOREIGN KEY(y, x) REFERENCES a(id, k), FOREIGN KEY(x) REFERENCES a(id))")
        db.execSQL("CREATE INDEX ix ON b(y DESC, x)")
        val connection = q2.DatabaseConnection(db)
        val keys = readForeignKeys(connection.X("PRAGMA foreign_key_list(`b`)"))
        // Expected: the key on x alone as id 0 mapping x to id, then the two-column key as id 1
        // with y to id at sequence 0 and x to k at sequence 1.
        assertEquals(listOf(m2.p_2(0, 0, "x", "id"), m2.p_2(1, 0, "y", "id"), m2.p_2(1, 1, "x", "k")), keys)
        // Index columns come back in declaration order, y descending and x ascending.
        assertEquals(m2.x_2("ix", false, listOf("y", "x"), listOf("DESC", "ASC")), readIndexColumns(connection, "ix", false))
        // A query whose result has only a seqno column must yield null.
        assertNull(readIndexColumns(object : q2.a_2 { override fun X(sql: String) = connection.X("SELECT 1 AS seqno") }, "ix", true))
    }
}
