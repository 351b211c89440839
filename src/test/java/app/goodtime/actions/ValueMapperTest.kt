/*
 * Tests ValueMapper, a one-argument function built from an integer kind and a captured value, with
 * one case per kind. The cases copy values into states, build chart series and set layer alpha.
 * Others look up keys, parse library JSON, map back stack entries and restore navigation state
 * from a bundle. The rest open and query a database, build serial descriptors, print collections,
 * hide dialog system bars and toggle days in a week schedule.
 */
package app.goodtime.actions

import android.app.Dialog
import android.os.Bundle
import android.view.*
import android.widget.FrameLayout
import androidx.collection.SparseArrayCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.*
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.*
import app.ui.chart.*
import com.mikepenz.aboutlibraries.entity.*
import dialogs.WindowProvider
import java.time.DayOfWeek
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import model.*
import nav.*
import org.json.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import polymorphic.BaseClassSerializer
import serializers.*
import sqlitedb.Database
import storage.*
import support.QueryTask

@RunWith(RobolectricTestRunner::class)
class ValueMapperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun launchesTheItemTaskAndCopiesStates() {
        val (viewModel, item) = ItemsViewModel() to Item()
        // Kind 0 adds the item to the view model's list.
        ValueMapper(0, viewModel)(item)
        assertEquals(listOf(item), viewModel.items.value)
        val (option, profile, screen) = Triple(Option(), Profile(), Screen())
        assertEquals(OptionState(option), ValueMapper(1, option)(OptionState(null)))
        assertEquals(ProfileState(profile), ValueMapper(2, profile)(ProfileState(null)))
        // Kinds 1, 2 and 24 return the state with the captured value filled in.
        assertEquals(ScreenState(screen), ValueMapper(24, screen)(ScreenState(null)))
    }

    @Test
    fun buildsOneSeriesPerMapValueInOrder() {
        // linkedMapOf keeps b before a, so the series follow the map's insertion order, not key
        // order.
        val builder = SeriesList().also { ValueMapper(3, linkedMapOf("b" to listOf(5, 7), "a" to listOf(2.5)))(it) }
        val series = builder.series.map { (it as List<*>).map { e -> (e as ChartEntry).key to e.value } }
        // Each value becomes an entry keyed by its index as Double: 5 and 7 give (0.0, 5.0) and
        // (1.0, 7.0), and 2.5 starts a second series at 0.0.
        assertEquals(listOf(listOf(0.0 to 5.0, 1.0 to 7.0), listOf(0.0 to 2.5)), series)
    }

    @Test
    fun setsTheLayerAlphaFromAStateOrAnAnimatable() {
        val scope = GraphicsLayerScope().also { ValueMapper(4, mutableStateOf(0.25))(it) }
        assertEquals(0.25f, scope.alpha)
        // The same scope is reused, and kind 21 overwrites its alpha with the Animatable's 0.75f.
        assertEquals(0.75f, scope.also { ValueMapper(21, Animatable(0.75f))(it) }.alpha)
    }

    @Test
    fun looksUpContainsConvertsAndTestsBundleKeys() {
        assertEquals("b", ValueMapper(5, SparseArrayCompat<String>().apply { put(3, "b") })(3))
        assertEquals(true, ValueMapper(6, setOf("x"))("x"))
        assertEquals(8.dp, ValueMapper(8, Density(2f))(8f))
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Bundle?>()
        assertEquals(true, ValueMapper(9, ref)("k"))
        ref.element = Bundle().apply { putString("k", null) }
        // Kind 9 answers true when the key is absent: a null bundle gives true, k stored with a
        // null value gives false, and the missing j gives true.
        assertEquals(false to true, ValueMapper(9, ref)("k") to ValueMapper(9, ref)("j"))
    }

    @Test
    fun parsesALibraryFromJson() {
        val mit = License("MIT", null, null, "MIT", null, "mit")
        val json = JSONObject(
            """{"uniqueId":"g:a","licenses":["mit","gone","mit"],"developers":[{"name":"Ann"}],
            "organization":{"name":"Org"},"scm":{"url":"s"},"funding":[{"platform":"P","url":"f"}]}""",
        )
        val library = LibraryJsonParser(7, linkedMapOf("mit" to mit))(json) as Library
        // The licence ids are mit, gone and mit: the unknown id is dropped and the duplicate
        // merges into one set element. Absent developer and organization urls become empty
        // strings.
        assertEquals(
            listOf("g:a", setOf(mit), listOf(Developer("Ann", "")), Organization("Org", ""), Scm("", "", "s"), setOf(Funding("P", "f"))),
            with(library) { listOf(name, licenses, developers, organization, scm, funding) },
        )
        val parser = ValueMapper(7, LinkedHashMap<String, License>())
        // put returns the same JSONObject, so the first bad input is json with an empty
        // organization; both it and an empty object fail with JSONException.
        for (bad in listOf(json.put("organization", JSONObject()), JSONObject())) {
            assertThrows(JSONException::class.java) { parser(bad) }
        }
    }

    @Test
    fun mapsBackStackEntriesThroughTheNavigator() {
        val home = Destination("home")
        val about = Destination("about", Bundle().apply { putInt("a", 1); putInt("b", 1) })
        val entry = BackStackItem(home, Bundle().apply { putInt("b", 2) })
        // The base navigator hands back the very same entry instance.
        assertSame(entry, ValueMapper(10, DestinationNavigator())(entry))
        val redirecting = object : DestinationNavigator() {
            override fun navigate(destination: Destination) = if (destination === home) about else null
        }
        val mapped = ValueMapper(10, redirecting)(entry) as BackStackItem
        val args = mapped.argumentsHolder.arguments()!!
        // The about destination's own arguments a = 1 and b = 1 are overlaid by the entry's b = 2,
        // giving a = 1 and b = 2.
        assertEquals(Triple(about, 1, 2), Triple(mapped.destination, args.getInt("a"), args.getInt("b")))
        // An entry whose destination the navigator maps to null is dropped.
        assertNull(ValueMapper(10, redirecting)(BackStackItem(about, null)))
    }

    @Test
    fun restoresNavigationStateFromABundle() {
        // Prefix shared by every saved key read in this case.
        val key = "android-support-nav:controller:"
        val saved = Bundle().apply {
            putBundle(key + "navigatorState", Bundle())
            putParcelableArrayList(key + "backStack", arrayListOf(Bundle(), Bundle()))
            putIntArray(key + "backStackDestIds", intArrayOf(7, 8))
            putStringArrayList(key + "backStackIds", arrayListOf("s", ""))
            // Ids pair with destinations 7 and 8 in order, and the empty id becomes null. The
            // missing state name has no bundle list, so only s is restored, with one bundle.
            putStringArrayList(key + "backStackStates", arrayListOf("s", "missing"))
            putParcelableArrayList(key + "backStackStates:s", arrayListOf(Bundle()))
            putBoolean(key + "deepLinkHandled", true)
        }
        val host = ValueMapper(11, context)(saved) as NavigationHost
        with(host.state) {
            assertEquals(0 to 2, navigatorState!!.size() to backStack!!.size)
            assertEquals(mapOf(7 to "s", 8 to null), backStackIds)
            assertEquals(mapOf("s" to 1), backStackStates.mapValues { it.value.size })
        }
        assertTrue(host.deepLinkHandled)
        // An empty bundle restores deepLinkHandled as false.
        assertFalse((ValueMapper(11, context)(Bundle()) as NavigationHost).deepLinkHandled)
    }

    @Test
    fun opensRunsAndStoresDatabases() {
        val database = ValueMapper(14, DatabaseFactory())(DatabaseConfig(context, null)) as Database
        database.execSQL("CREATE TABLE t (v TEXT)")
        database.execSQL("INSERT INTO t VALUES ('x'), ('y')")
        // Kind 12 runs the query with y bound to its placeholder and returns each row as a list of
        // columns.
        assertEquals(listOf(listOf("y")), ValueMapper(12, QueryTask(database, "SELECT v FROM t WHERE v = ?", "y"))(database))
        val holder = DatabaseHolder().also { ValueMapper(13, it)(database) }
        assertSame(database, holder.database)
        database.close()
    }

    @Test
    fun buildsSerialDescriptors() {
        val tag = listOf(Deprecated("x"))
        val polymorphic = buildClassSerialDescriptor("P") { ValueMapper(15, BaseClassSerializer(Library::class, tag))(this) }
        // Index 1 of the polymorphic descriptor is value, printed with its serial name; the tag
        // annotations pass on to the descriptor.
        assertEquals("value: kotlinx.serialization.Polymorphic<Library>", ValueMapper(17, polymorphic)(1))
        assertEquals(tag, polymorphic.annotations)
        assertEquals(tag, buildClassSerialDescriptor("O") { ValueMapper(16, ObjectSerializer(tag))(this) }.annotations)
        val triple = TripleSerializer(Int.serializer(), String.serializer(), Int.serializer())
        // Index 2 of the triple descriptor is third, an Int.
        assertEquals("third: kotlin.Int", ValueMapper(17, buildClassSerialDescriptor("T") { ValueMapper(18, triple)(this) })(2))
    }

    @Test
    fun printsCollectionAndMapElementsWithTheSelfCheck() {
        val list = listOf(1).asReversed() // a kotlin.collections.AbstractCollection
        // The collection itself prints as (this Collection); any other element prints as itself.
        assertEquals("(this Collection) 2", "${ValueMapper(19, list)(list)} ${ValueMapper(19, list)(2)}")
        val map = object : AbstractMap<Any?, Any?>() {
            override val entries get() = mapOf<Any?, Any?>("k" to this).entries
        }
        // A map value that is the map itself prints as (this Map).
        assertEquals("k=(this Map)", ValueMapper(20, map)(map.entries.single()))
    }

    @Test
    fun hidesTheSystemBarsOfADialogWindow() {
        val window = Dialog(context).window!!
        // The view reaches the dialog's window through its parent, which implements
        // WindowProvider.
        class Layout(override val window: Window) : FrameLayout(context), WindowProvider
        val view = View(context).also { Layout(window).addView(it) }
        ValueMapper(22, view)(DisposableEffectScope())
        val controller = window.insetsController!!
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.systemBarsBehavior)
        // The system bars are requested hidden and come back only briefly on a swipe.
        assertEquals(0, controller.requestedVisibleTypes and WindowInsets.Type.systemBars())
    }

    @Test
    fun togglesADayInTheWeekSchedule() {
        val schedule = WeekSchedule(setOf(1, 3))
        assertEquals(WeekSchedule(setOf(3)), ValueMapper(23, DayOfWeek.MONDAY)(schedule))
        // Days follow DayOfWeek numbering, Monday 1 to Sunday 7: Monday is removed from the set
        // and Sunday is added.
        assertEquals(WeekSchedule(setOf(1, 3, 7)), ValueMapper(23, DayOfWeek.SUNDAY)(schedule))
    }
}
