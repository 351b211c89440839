/*
 * Freezes the x bounds and step of a MutableCartesianRanges at construction, turning unset bounds
 * into 0. It keeps a reference to the same entries map, so later extend calls still show through
 * rangeFor.
 */
package app.ui.chart;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class RangesSnapshot implements CartesianRanges {
    public final LinkedHashMap entries;
    public final double maxX;
    public final double minX;
    public final double step;

    public RangesSnapshot(MutableCartesianRanges ranges) {
        // The map is shared, not copied, so per-series ranges are not frozen the way the x bounds
        // are.
        this.entries = ranges.entries;
        Double min = ranges.minX;
        this.minX = min != null ? min : 0.0D;
        Double max = ranges.maxX;
        this.maxX = max != null ? max : 0.0D;
        // Reads step through step(), not a field, taking whatever the source returns at
        // construction time.
        this.step = ranges.step();
    }

    @Override
    public double maxX() {
        return this.maxX;
    }

    @Override
    public double minX() {
        return this.minX;
    }

    @Override
    public double length() {
        return maxX() - minX();
    }

    @Override
    public double step() {
        return this.step;
    }

    @Override
    public Range rangeFor(b4.f_2 key) {
        Range range = (Range) this.entries.get(key);
        // Falls back to the null-key range, and MapsKt.getValue throws NoSuchElementException if
        // that is absent too.
        return range != null ? range : (Range) MapsKt.getValue(this.entries, null);
    }
}
