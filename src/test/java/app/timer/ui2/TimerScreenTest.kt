/*
 * Provides a base harness and the timer screen tests built on it. ScreenHarness makes a fake
 * clock, a TimerManager and a TimerViewModel on that clock, and a settings flow; before each test
 * it restarts Koin with the clock and a factory for the finished-session view model, and after
 * each it closes the scene and stops Koin. compose must run before frames, texts, node, click,
 * swipe or image, since they all read the lateinit scene; frames advances a private clock so
 * animations move forward in step. TimerScreenTest composes the timer surface and checks loading,
 * swipes, a late tick, the true black background, and dialogs and sheets.
 */
package app.timer.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import co.touchlab.kermit.Logger
import co.touchlab.kermit.StaticConfig
import finished.FinishedSessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.TimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.ThemePreference
import timer.TimerManager
import timer.TimerScreenState
import timer.TimerViewModel

/** A fake clock, the timer, its view models in Koin, and an offscreen scene that composes the screen's functions. */
open class ScreenHarness {
    /**
     * The time can be changed, so tests move the clock forward by hand; the timer, the view model
     * and Koin all read this one clock.
     */
    class FakeTime(var t: Long = 1_000_000L) : TimeProvider {
        override fun elapsedRealtime() = t
    }

    val time = FakeTime()
    val timer = TimerManager(Logger(StaticConfig(), "timer"), emptyList(), time)
    val settings = MutableStateFlow(TimerScreenState(isLoading = false))
    val viewModel = TimerViewModel(timer, time, settings)
    /**
     * Gives view-model lookups during composition a store that lasts as long as the harness.
     */
    private val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
    lateinit var scene: ImageComposeScene

    @Before
    fun startKoin() {
        // Stops any Koin left running by an earlier test, since startKoin fails while a context is
        // already started.
        stopKoin()
        startKoin { modules(module { single<TimeProvider> { time }; factory { FinishedSessionViewModel(timer, time) } }) }
    }

    @After
    fun stop() {
        // The check avoids touching scene in tests that never composed.
        if (::scene.isInitialized) scene.close()
        stopKoin()
    }

    fun compose(content: @Composable (W.p_2) -> Unit) {
        val context = RuntimeEnvironment.getApplication()
        // 480 by 800 at density 1, so dp values and the pixel offsets used by click and swipe
        // coincide.
        scene = ImageComposeScene(480, 800, Density(1f)) {
            CompositionLocalProvider(
                AndroidCompositionLocals_androidKt.b provides context,
                AndroidCompositionLocals_androidKt.a provides context.resources.configuration,
                LocalViewModelStoreOwner provides owner,
            ) { MaterialTheme { content(W.p_2.wrap(currentComposer)) } }
        }
        // Three frames let the first composition settle before the tree is read.
        frames()
    }

    private var clock = 0L

    /**
     * Scene time is in nanoseconds, so each frame advances 400 ms; image renders at the current
     * clock without advancing it.
     */
    fun frames(count: Int = 3) = repeat(count) { scene.render(clock); clock += 400_000_000L }

    fun texts(): List<String> = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(false) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    fun swipe(dx: Float, dy: Float) {
        scene.sendPointerEvent(PointerEventType.Press, Offset(240f, 350f))
        // Ten equal Move steps from (240, 350) to the end point, so drag detection sees gradual
        // motion.
        for (i in 1..10) scene.sendPointerEvent(PointerEventType.Move, Offset(240f + dx * i / 10, 350f + dy * i / 10))
        scene.sendPointerEvent(PointerEventType.Release, Offset(240f + dx, 350f + dy))
        frames()
    }

    fun node(text: String) = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(false) }
        .first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    fun click(text: String) {
        val node = node(text)
        scene.sendPointerEvent(PointerEventType.Press, node.boundsInRoot.center)
        scene.sendPointerEvent(PointerEventType.Release, node.boundsInRoot.center)
        // Six frames let the click's effects and any opening animation run.
        frames(6)
    }

    fun image() = org.jetbrains.skia.Bitmap.makeFromImage(scene.render(clock))

    /**
     * ARGB color of the pixel at (2, 2), sampled as the background.
     */
    fun corner(): Int = image().getColor(2, 2)
}

@RunWith(RobolectricTestRunner::class)
class TimerScreenTest : ScreenHarness() {
    private val nav = U1.A_2()

    private fun surface() = compose { timerSurface(nav, {}, false, viewModel, it, 0) }

    @Test
    fun drawsNothingWhileTheSettingsLoad() {
        // A default TimerScreenState is still loading, so the surface must show no text until
        // isLoading turns false.
        settings.value = TimerScreenState()
        surface()
        assertTrue(texts().isEmpty())
        settings.value = TimerScreenState(isLoading = false)
        frames()
        assertTrue(texts().contains("25:00"))
    }

    @Test
    fun swipesFollowTheProfile() {
        surface()
        viewModel.start()
        frames()
        // An upward swipe of 200 pixels adds one minute to the running 25-minute session, leaving
        // 26.
        swipe(0f, -200f)
        assertEquals(26 * 60_000L, timer.state.value.endTime - time.t)
        // A left swipe moves the timer on to a break.
        swipe(-200f, 0f)
        assertEquals(app.domain.TimerType.BREAK, timer.state.value.type)
    }

    @Test
    fun aLateTickFinishesTheSessionAtItsEndSoTheIdleTimeCounts() {
        viewModel.start()
        // Moves the clock 35 minutes past the start, 10 past the 25-minute end, before any tick.
        time.t += 35 * 60_000L
        viewModel.tick()
        viewModel.next(true)
        assertEquals(35L, timer.sessions.value.single().minutes)
        // The session counts 35 minutes, and its finish time must lie more than 9 minutes in the
        // past.
        assertTrue(timer.sessions.value.single().finishedAt < System.currentTimeMillis() - 9 * 60_000L)
    }

    @Test
    fun backgroundIsTrueBlackOnlyWhenDarkTrueBlackAndActive() {
        settings.value = TimerScreenState(isLoading = false, themePreference = ThemePreference.DARK, trueBlackMode = true)
        surface()
        // Red channel of the corner: above 0x80 before the start, and below 0x20 after five frames
        // once the timer is active.
        assertTrue(corner() shr 16 and 0xff > 0x80)
        viewModel.start()
        frames(5)
        assertTrue(corner() shr 16 and 0xff < 0x20)
    }

    @Test
    fun dialogAndSheetsFollowTheirStates() {
        surface()
        // Clicking the permissions text opens a dialog showing Permissions, which Close dismisses.
        click("Permissions needed: 2")
        assertTrue("Permissions" in texts())
        click("Close")
        // The default label shows as this text, and clicking it opens the Edit label view.
        click("PRODUCTIVITY_DEFAULT_LABEL")
        assertTrue("Edit label" in texts())
        click("Close")
        viewModel.start()
        // Moving the clock to exactly the 25-minute end and ticking finishes the session, so the
        // finished page appears.
        time.t += 25 * 60_000L
        viewModel.tick()
        frames(6)
        assertTrue("Session complete" in texts())
    }
}
