/*
 * Checks the timer panel composable and a set of platform helpers under Robolectric. panel
 * composes TimerPanel offscreen at density 1 with a profile whose long-break flag is set per call,
 * renders one frame and routes its three callbacks into calls; node finds a semantics node by
 * exact text, and press sends a press and a release at the centre of the time text. The other
 * tests call the helpers directly, and withSdk changes Build.VERSION.SDK_INT by reflection for one
 * block, then puts back 35.
 */
package app.timer.ui

import android.os.Build
import android.view.View
import android.widget.*
import androidx.compose.ui.*
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.*
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.em
import androidx.savedstate.SavedStateRegistryOwner
import app.data.Label
import app.domain.*
import app.settings.TimerStyle
import app.ui.theme.colorForIndex
import com.apps.adrcotfas.goodtime.StartMainActivity
import java.io.*
import java.lang.reflect.InvocationTargetException
import okio.Buffer
import org.jetbrains.skia.Bitmap
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers
import timer.Rounds

@RunWith(RobolectricTestRunner::class)
class TimerComposablesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The panel callbacks and the edge effect both append here, so assertions see the calls in the
     * order they happened.
     */
    private val calls = mutableListOf<String>()

    private fun panel(state: TimerUiState, style: TimerStyle = TimerStyle(), longBreaks: Boolean = true) =
        ImageComposeScene(400, 300, Density(1f)) {
            TimerPanel(Modifier, Modifier, null, state, style, DomainLabel(profile = TimerProfile(isLongBreakEnabled = longBreaks)),
                { calls += "start" }, { calls += "toggle" }, { calls += "long" })
        }.also { it.render(0) }

    private fun ImageComposeScene.node(text: String) = semanticsOwners.flatMap { it.getAllSemanticsNodes(false) }
        .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /**
     * Presses on the node that shows 00:00, so callers must render a state whose display time is
     * zero; holdMillis is a real sleep between press and release, long enough in one call to count
     * as a long press.
     */
    private fun ImageComposeScene.press(holdMillis: Long = 0) = node("00:00")!!.boundsInRoot.center.let {
        sendPointerEvent(PointerEventType.Press, it)
        Thread.sleep(holdMillis)
        sendPointerEvent(PointerEventType.Release, it)
    }

    @Test
    fun panelShowsStatusRoundsOrValueAndStyledTime() {
        val state = TimerUiState(timerType = TimerType.BREAK, isActive = true, isPaused = true, rounds = Rounds(1),
            totalRounds = 4, indicatorValue = 7, displayTime = 1_505_000)
        val scene = panel(state, TimerStyle(fontSize = 3f, font = 1))
        // With long breaks on, round 1 of 4 shows as a fraction and the indicator value 7 is
        // hidden.
        assertNotNull(scene.node("¹⁄₄"))
        assertNull(scene.node("7"))
        // 1,505,000 ms is 25 minutes and 5 seconds.
        val time = scene.node("25:05")!!
        // GetTextLayoutResult fills the list with the laid-out text, whose style must hold
        // colorForIndex(23), font size 3 as 3 em and the monospace family for font 1.
        val layout = mutableListOf<TextLayoutResult>().also { time.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        assertEquals(TextStyle(colorForIndex(23), 3f.em, fontFamily = FontFamily.Monospace), layout[0].layoutInput.style)
        // Sums pixel alpha over every row above the time text, measuring how visible the status
        // line is at a frame time given in nanoseconds.
        fun statusInk(millis: Long) = Bitmap.makeFromImage(scene.render(millis * 1_000_000)).let { b ->
            (0 until time.boundsInRoot.top.toInt()).sumOf { y -> (0 until b.width).sumOf { x -> b.getColor(x, y) ushr 24 } }
        }
        // The status ink at one second must be under 70 percent of the ink at two seconds, so the
        // paused status changes over time.
        assertTrue(statusInk(1000) < statusInk(2000) * 0.7)
        // Without long breaks, the indicator value replaces the round fraction.
        val noLongBreaks = panel(state, longBreaks = false)
        assertNotNull(noLongBreaks.node("7"))
        assertNull(noLongBreaks.node("¹⁄₄"))
        // With a single total round, no fraction is shown.
        assertNull(panel(state.copy(totalRounds = 1)).node("¹⁄₁"))
    }

    @Test
    fun clickStartsOrTogglesAndLongClickIsHandedOn() {
        panel(TimerUiState()).press()
        // An inactive click starts the timer, an active click toggles it, and a 700 ms hold
        // reports a long click.
        panel(TimerUiState(isActive = true)).apply { press(); press(holdMillis = 700) }
        assertEquals(listOf("start", "toggle", "long"), calls)
    }

    @Test
    fun absorbFlingHandsAShortFlingToTheEdge() {
        val effect = object : EdgeEffect(context) {
            var stretch = 0f
            override fun getDistance() = stretch
            override fun onAbsorb(velocity: Int) { calls += "absorb $velocity" }
        }
        // With a distance of 0 the result is 0, and with a stretch of 0.5 it is 1000; across both
        // calls only one absorb of velocity 1000 is recorded.
        assertEquals(0f, absorbFling(effect, 1000f, 1000f, Density(1f)))
        effect.stretch = 0.5f
        assertEquals(1000f, absorbFling(effect, 1000f, 1000f, Density(1f)))
        assertEquals(listOf("absorb 1000"), calls)
    }

    @Test
    fun okioSourceThroughBuffer() {
        // Wraps the byte stream as an okio source, buffers it and reads at most 100 bytes into the
        // sink; the six bytes fit in one read.
        val sink = Buffer().also { "tomato".byteInputStream().toSource().toBuffered().read(it, 100) }
        assertEquals("tomato", sink.readUtf8())
    }

    @Test
    fun savedStateOwnerIsFoundUpTheTreeAndCleared() {
        val owner = object : SavedStateRegistryOwner {
            // Both members throw if read, so the lookup must compare owners without touching them.
            override val lifecycle get() = error("")
            override val savedStateRegistry get() = error("")
        }
        val parent = FrameLayout(context)
        val child = View(context).also { parent.addView(it) }
        parent.setSavedStateRegistryOwner(owner)
        // The child has no owner of its own and finds its parent's; clearing the parent's owner
        // makes the lookup return null.
        assertSame(owner, child.findSavedStateRegistryOwner())
        parent.setSavedStateRegistryOwner(null)
        assertNull(child.findSavedStateRegistryOwner())
    }

    @Test
    fun uriForFileHasOneSegmentPerFolder() {
        // Each folder of the absolute path becomes one segment under root, and the authority is
        // the package name with an acra suffix.
        assertEquals("content://${context.packageName}.acra/root/data/x/y.txt", getUriForFile(context, File("/data/x/y.txt")).toString())
    }

    @Test
    fun traceHelpers() {
        // Enabled at the default SDK 35 but disabled at 28.
        assertTrue(isTraceEnabled())
        withSdk(28) { assertFalse(isTraceEnabled()) }
        // Bit 12, which is 4096.
        assertEquals(1L shl 12, traceTagApp)
        for (cause in listOf(IllegalStateException(), IOException())) {
            // A RuntimeException cause is rethrown as it is, while a checked cause comes back
            // wrapped, with the original as thrown.cause.
            val thrown = assertThrows(RuntimeException::class.java) { handleTraceException("m", InvocationTargetException(cause)) }
            assertSame(cause, if (cause is RuntimeException) thrown else thrown.cause)
        }
        // A NoSuchMethodException is swallowed rather than thrown.
        handleTraceException("m", NoSuchMethodException())
        // Names over 127 characters are cut to 127, and shorter ones pass unchanged.
        assertEquals(listOf(127, 5), listOf("x".repeat(200), "short").map { truncateSectionName(it).length })
    }

    @Test
    fun decorFitsBySdkLevel() {
        val window = StartMainActivity.start().window
        // The bits under mask 0x700 in systemUiVisibility must be none at 35, 0x100 at 30 and all
        // three at 28.
        for ((sdk, flags) in listOf(35 to 0, 30 to 0x100, 28 to 0x700)) withSdk(sdk) {
            setDecorFitsSystemWindows(window, false)
            assertEquals(flags, window.decorView.systemUiVisibility and 0x700)
        }
    }

    @Test
    fun defaultLabelAndRotation() {
        assertTrue(Label().isDefault())
        assertFalse(Label("Work").isDefault())
        // A rotation of zero returns the very Modifier passed in, while 90 degrees yields a
        // different one.
        assertSame(Modifier, Modifier.rotated(0f))
        assertNotEquals(Modifier, Modifier.rotated(90f))
    }

    private fun withSdk(sdk: Int, block: () -> Unit) {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        // The finally block puts back 35 even when an assertion fails, so the changed level does
        // not outlast the block.
        try { block() } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35) }
    }
}
