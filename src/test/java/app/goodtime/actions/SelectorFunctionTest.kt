/*
 * Exercises SelectorFunction, a one-argument function picked by an integer kind, with one kind per
 * assertion. The kinds cover key and field selectors, constants, library metadata loaded from the
 * app's resources and from JSON, chart maxima, context unwrapping, navigation graph steps,
 * transitions, and view model creation from CreationExtras.
 */
package app.goodtime.actions

import android.content.ContextWrapper
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider.Companion.VIEW_MODEL_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.goodtime.data.SoundData
import app.ui.chart.ChartEntry
import app.ui.chart.SeriesList
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.License
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectorFunctionTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh function for each call; kinds that ignore their input are called with null.
     */
    private fun f(kind: Int, o: Any? = null) = SelectorFunction(kind)(o)

    @Test
    fun keysFieldsConstantsAndSmallSteps() {
        val sound = SoundData("bell")
        val pair = u5.m_2(StringBuilder(), 7)
        val g4 = object : G4.c_2() { override fun toString() = "g4" }
        // Kind 0 prefixes the id with user, kind 2 gives the class name of the pair's first part
        // and kind 3 the second part as text; kinds 6 to 10 return constants whatever their input.
        assertEquals(
            listOf("userbell", "bell", "java.lang.StringBuilder", "7", 4, 5, "sessions", Unit, 30.0, 5.0, d4.g.a),
            listOf(f(0, sound), f(1, sound), f(2, pair), f(3, pair), f(4, l4.j(4)), f(5, m3.b_2(5))) + (6..10).map { f(it) },
        )
        assertTrue(f(11) as Int >= 65536)
        // Kind 12 gives true for null and false for 1.
        assertEquals(listOf(true, false, "g4", d4.d_2(0f, 0f, 0f, 0f), sound), listOf(f(12), f(12, 1), f(13, g4), f(18), f(20, sound)))
        assertSame(Dispatchers.Default, f(15, Dispatchers.Default))
        // Kind 15 returns the dispatcher it is given and null for a plain Job.
        assertNull(f(15, Job()))
    }

    @Test
    fun libraryDataLoadsSortedWithItsLicences() {
        val libs = f(14, app) as Libs
        val names = libs.libraries.map { it.name }
        // Library names must come back in case-insensitive order.
        assertEquals(names.sortedBy { it.lowercase() }, names)
        assertEquals(listOf("Apache-2.0"), libs.licenses.map { it.hash })
        assertTrue(libs.libraries.all { it.licenses == libs.licenses })
        val noData = object : ContextWrapper(app) { override fun getPackageName() = "none" }
        // A context whose package name is none has no library data, and loading fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { f(14, noData) }
    }

    @Test
    fun licenceHtmlAndFunding() {
        assertEquals("a<br />b", f(16, License("n", null, null, null, "a\nb", "h")))
        // A null licence text becomes the empty string, and newlines become <br />.
        assertEquals("", f(16, License("n", null, null, null, null, "h")))
        assertEquals(Funding("github", "u"), f(17, JSONObject("""{"platform":"github","url":"u"}""")))
        // A funding object without url fails with JSONException instead of giving a partial value.
        assertThrows(JSONException::class.java) { f(17, JSONObject("""{"platform":"github"}""")) }
    }

    @Test
    fun largestChartValueAndBaseContext() {
        val scopes = listOf(listOf(2, 5), listOf(3)).map { ys -> SeriesList().also { it.series.add(ys.map { y -> ChartEntry(0, y) }) } }
        // The largest y across both series is 5; with no series the result falls back to 1.0.
        assertEquals(listOf(5.0, 1.0), listOf(f(19, c4.a_2(scopes, h4.f_2())), f(19, c4.a_2(emptyList<Any>(), h4.f_2()))))
        // Kinds 21 and 22 return a wrapper's base context; the application's base context is not a
        // ContextWrapper, so kind 21 gives null for it.
        assertEquals(listOf(app, app, null), listOf(f(21, ContextWrapper(app)), f(22, ContextWrapper(app)), f(21, app.baseContext)))
    }

    @Test
    fun navigationStepsTransitionAndHierarchyWalk() {
        val graph = V1.f_2()
        val start = V1.h_2().also { it.g = graph }
        graph.j.nodes[3] = start
        // The graph stores the start node under key 3 and also keeps 3 in b.
        graph.j.b = 3
        assertTrue(f(23) is U1.o_2)
        assertSame(graph, f(24, start))
        // Kind 24 returns the graph assigned to the node's g; kind 25 returns the node stored
        // under b's key, and null when given a plain node.
        assertSame(start, f(25, graph))
        assertNull(f(25, start))
        val options = U1.E_2()
        f(26, options)
        assertTrue(options.b)
        // Kind 28 is a 700 ms fade-in.
        assertEquals(fadeIn(tween(700)), f(28))
        assertNull(f(29, object : r.n_2 { override fun c() = U1.i_2(start) }))
    }

    @Test
    fun backStackEntryViewModelGetsItsSavedStateHandle() {
        val owner = object : SavedStateRegistryOwner, ViewModelStoreOwner {
            // createUnsafe skips the main-thread checks of LifecycleRegistry.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
            val controller = SavedStateRegistryController.create(this)
            override val savedStateRegistry get() = controller.savedStateRegistry
            override val viewModelStore = ViewModelStore()
        }
        // The registry must be restored before saved state handles can be enabled and read.
        owner.controller.performRestore(null)
        owner.enableSavedStateHandles()
        val extras = MutableCreationExtras()
        extras[SAVED_STATE_REGISTRY_OWNER_KEY] = owner
        extras[VIEW_MODEL_STORE_OWNER_KEY] = owner
        extras[VIEW_MODEL_KEY] = "entry"
        (f(27, extras) as V1.a_2).handle["id"] = 1
        // Both calls use the key entry, so the second view model gets the same handle the first
        // one wrote to.
        assertEquals(1, (f(27, extras) as V1.a_2).handle["id"])
    }
}
