/*
 * Checks the chart's range objects, rounding, the cached number formatter, value holders, key
 * comparators and a work database tag, each on its own. Robolectric supplies the Android classes
 * they rely on, and the formatter test saves and restores the default locale around its changes.
 */
package app.ui.chart

import app.workdb.WorkDbPathHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Robolectric for android.util.LruCache, which AxisFormatters keeps its formatters in. */
@RunWith(RobolectricTestRunner::class)
class ChartBasicsTest {
    /**
     * Empty object passed as the key to rangeFor.
     */
    private object Axis : b4.f_2

    @Test
    fun extendWidensBoundsAndRangeAndSnapshotKeepsItsBounds() {
        val ranges = MutableCartesianRanges()
        // After a second extend, x spans 1 to 5 and y 5 to 20, each the union of the bounds from
        // both calls.
        ranges.extend(2.0, 5.0, 10.0, 20.0)
        // The snapshot keeps x as it stands here, 2 to 5 with a length of 3, despite the later
        // extend.
        val snapshot = RangesSnapshot(ranges)
        ranges.extend(1.0, 4.0, 5.0, 15.0)
        assertEquals(1.0, ranges.minX(), 0.0)
        assertEquals(5.0, ranges.maxX(), 0.0)
        val range = ranges.rangeFor(Axis)
        assertEquals(5.0, range.min, 0.0)
        assertEquals(20.0, range.max, 0.0)
        assertEquals(2.0, snapshot.minX(), 0.0)
        assertEquals(3.0, snapshot.length(), 0.0)
        // The y range is not copied: the snapshot, asked with a null key, returns the same object
        // the live ranges give for Axis.
        assertSame(range, snapshot.rangeFor(null))
    }

    @Test
    fun emptyRangesRefuseEveryUse() {
        val empty = EmptyCartesianRanges.INSTANCE
        // Each accessor must throw IllegalStateException on the empty instance.
        listOf({ empty.minX() }, { empty.maxX() }, { empty.length() }, { empty.step() }, { empty.rangeFor(null) })
            .forEach { assertThrows(IllegalStateException::class.java) { it() } }
    }

    @Test
    fun roundUpGoesAwayFromZero() {
        // With 0.0 as the second argument, 347 rounds to 350 and -347 to -350, both growing in
        // magnitude.
        assertEquals(350.0, RangeUtils.roundUp(347.0, 0.0), 1e-9)
        assertEquals(-350.0, RangeUtils.roundUp(-347.0, 0.0), 1e-9)
    }

    @Test
    fun formatterIsOnePerLocaleWithTwoDecimalsAndMinusSign() {
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            // One formatter is cached per default locale, so two lookups under US return the same
            // object and switching to Germany yields another.
            val formatter = ValueFormatter.FORMATTERS.formatter()
            assertSame(formatter, ValueFormatter.FORMATTERS.formatter())
            assertEquals("1.23", formatter.format(null, 1.234))
            // Negative numbers use the minus sign U+2212 rather than a hyphen.
            assertEquals("\u22122", formatter.format(null, -2.0))
            Locale.setDefault(Locale.GERMANY)
            assertNotSame(formatter, ValueFormatter.FORMATTERS.formatter())
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun holdersInterpolateFromTheirKindOrFromZero() {
        assertEquals(FloatValueHolder(7f), FloatValueHolder(10f).a(FloatValueHolder(4f), 0.5f))
        assertEquals(FloatValueHolder(5f), FloatValueHolder(10f).a(FloatStepHolder(4f), 0.5f))
        assertEquals(FloatStepHolder(7f), FloatStepHolder(10f).a(FloatStepHolder(4f), 0.5f))
        assertEquals(FloatStepHolder(5f), FloatStepHolder(10f).a(null, 0.5f))
    }

    @Test
    fun keyComparatorSortsByKey() {
        // An argument of 0 sorts KeyedEntry and 1 sorts KeyedItem, both ascending by key.
        val entries = listOf(KeyedEntry(3.0), KeyedEntry(1.0)).sortedWith(KeyComparator(0))
        assertEquals(listOf(1.0, 3.0), entries.map { it.key })
        val items = listOf(KeyedItem(2.0), KeyedItem(-1.0)).sortedWith(KeyComparator(1))
        assertEquals(listOf(-1.0, 2.0), items.map { it.key })
    }

    @Test
    fun workDbTagHasThePrefix() {
        // The tag must be the exact string with the WM- prefix.
        assertEquals("WM-WrkDbPathHelper", WorkDbPathHelper.TAG)
    }
}
