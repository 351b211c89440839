/*
 * Exercises providers and actions through their invoke entry points under Robolectric.
 * ProviderFactory(index) yields default states, serializers, view-model plumbing and Koin-backed
 * objects, and TimerAction is built with different argument lists to randomize a preview, dispose
 * tracked jobs and save a label. value builds and invokes the provider for an index, and error
 * does the same but keeps only the thrown message. providerDefaults stops Koin at its end, after
 * which the Koin-backed indices must all fail with the same message.
 */
package app.pomodoro

import W.Z_2
import W.e0_2
import W.f0_2
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.ui.chart.ChartModelSource
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import labels.LabelsViewModel
import model.Record
import navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import session.SessionMode
import session.SessionRepository
import theme.Palette
import theme.Palettes
import kotlin.jvm.internal.Ref.ObjectRef

@RunWith(RobolectricTestRunner::class)
class PomodoroTest {
    private fun value(index: Int) = ProviderFactory(index).invoke()

    /**
     * Null when the provider succeeds, so it is useful only for indices that are expected to
     * throw.
     */
    private fun error(index: Int) = runCatching { value(index) }.exceptionOrNull()?.message

    @Test
    fun randomPreview() {
        // The states at indices 0 to 4 are passed to the action, which writes into them, so the
        // loop reads its results back from the same objects.
        val states = (0..4).map(::value)
        val (palette, count, current) = listOf(states[0], states[2], states[3]).map { it as e0_2 }
        val duration = states[1] as f0_2
        val action = TimerAction(palette, duration, count, current, states[4] as Z_2)
        val modes = mutableSetOf<Any?>()
        // Each run must pick a palette index different from the one before, a duration from one
        // minute up to but not including thirty minutes, a count from 2 to 7 and a current value
        // below the count; 40 runs are expected to reach both session modes.
        repeat(40) {
            val before = palette.i()
            action()
            assertTrue(palette.i() != before && palette.i() in Palettes.all.indices)
            assertTrue(duration.i() in 60_000L until 1_800_000L)
            assertTrue(count.i() in 2..7 && current.i() in 1 until count.i())
            modes += (states[4] as Z_2).value
        }
        assertEquals(setOf(SessionMode.WORK, SessionMode.BREAK), modes)
    }

    @Test
    fun disposeCancelsTheJobsThenUntracksTheRecord() {
        // Refs 0 and 2 hold fresh jobs and ref 1 stays null, so the action must skip the empty ref
        // while cancelling the others.
        val refs = List(3) { ObjectRef<Any?>().apply { if (it != 1) element = Job() } }
        val record = Record()
        val source = ChartModelSource()
        @Suppress("UNCHECKED_CAST")
        (source.tracked as MutableMap<Any, Any>)[record.id] = "observer"
        TimerAction(refs[0], refs[1], refs[2], source, W.h0_2(record))()
        assertTrue(listOf(refs[0], refs[2]).all { (it.element as Job).isCancelled })
        assertFalse(source.tracked.containsKey(record.id))
    }

    @Test
    fun saveLabelClosesTheDialogAndCallsBackForASingleItem() {
        val viewModel = LabelsViewModel()
        var calls = 0
        // The first list has one item and the second has two; both runs must close the dialog and
        // store the label, while the callback must run only for the single item.
        for (items in listOf(arrayListOf("a"), arrayListOf("a", "b"))) {
            val open = W.b_2.t(true)
            TimerAction(items, viewModel, { calls++ }, W.b_2.t("Work"), open)()
            assertEquals(false, open.value)
        }
        assertEquals(listOf("Work", "Work"), viewModel.labels.value)
        assertEquals(1, calls)
    }

    /**
     * Subtype registered under the polymorphic base so the serializer from index 19 can find it by
     * its serial name.
     */
    class Tag(val name: String) : L4.b_2

    object TagSerializer : KSerializer<Tag> {
        override val descriptor = buildClassSerialDescriptor("example.Tag") { element<String>("name") }
        override fun serialize(encoder: Encoder, value: Tag) = encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.name) }
        /**
         * decodeElementIndex is read once to step onto the only element before it is read at index
         * 0.
         */
        override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) { decodeElementIndex(descriptor); Tag(decodeStringElement(descriptor, 0)) }
    }

    @Test
    fun polymorphicSerializerWritesAndReadsTheClassDiscriminator() {
        val json = Json { serializersModule = SerializersModule { polymorphic(L4.b_2::class) { subclass(Tag::class, TagSerializer) } } }
        @Suppress("UNCHECKED_CAST")
        val serializer = value(19) as KSerializer<Any>
        val text = json.encodeToString(serializer, Tag("x"))
        // The discriminator key type comes first with the descriptor's serial name, followed by
        // the class's own fields.
        assertEquals("""{"type":"example.Tag","name":"x"}""", text)
        assertEquals("x", (json.decodeFromString(serializer, text) as Tag).name)
    }

    @Test
    fun providerDefaults() {
        // Defaults are 24, 4 and 1, and a duration of 25 minutes, which is 1,500,000 ms.
        assertEquals(listOf(24, 4, 1), listOf(0, 2, 3).map { (value(it) as e0_2).i() })
        assertEquals(25 * 60_000L, (value(1) as f0_2).i())
        // Index 4 gives WORK, 5 gives true, 6 to 13 give false and 18 gives the Overview screen.
        assertEquals(
            listOf(SessionMode.WORK, true) + List(7) { false } + Screen.Overview + false,
            (listOf(4, 5) + (6..13) + 18).map { (value(it) as Z_2).value },
        )
        assertEquals(listOf(Unit, null, null), listOf(14, 25, 28).map(::value))
        assertEquals(Color.Red, (value(15) as Palette).color)
        assertTrue(value(26) is ViewModelStore)
        assertTrue((value(27) as ViewModelProvider.Factory).create(X1.b_2::class, MutableCreationExtras()) is X1.b_2)
        // Indices 19 to 23 give polymorphic serializers whose base names follow the letters b, c,
        // b, c, c.
        assertEquals(
            "bcbcc".map { "kotlinx.serialization.Polymorphic<${it}_2>" },
            (19..23).map { (value(it) as KSerializer<*>).descriptor.serialName },
        )
        // Index 24 needs LocalLifecycleOwner and fails with this message when none is provided.
        assertEquals("CompositionLocal LocalLifecycleOwner not present", error(24))
        assertTrue(value(16) != null && value(17) != null)
        assertTrue(value(29) is SessionRepository)
        // Index -1 must return the very instance that index 29 returns.
        assertSame(value(29), value(-1))
        stopKoin()
        // Once Koin is stopped, all three Koin-backed indices must fail with one shared message.
        assertEquals(listOf("KoinApplication has not been started"), listOf(16, 17, 29).map(::error).distinct())
    }
}
