/*
 * Accumulates chart bounds. extend widens the shared x bounds and the range stored under the null
 * key, and the getters report 0 for any bound never set. rangeFor falls back to the null-key range
 * when a key has no entry of its own. RangesSnapshot freezes the x bounds and step but keeps this
 * same entries map.
 */
package app.ui.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MutableCartesianRanges implements CartesianRanges {
    public Double minX;
    public Double maxX;
    /**
     * Maps series keys to their Range, with the null key holding the default range that extend
     * maintains.
     */
    public LinkedHashMap entries = new LinkedHashMap();
    public double step;

    @Override
    public double minX() {
        Double value = this.minX;
        return value != null ? value : 0.0D;
    }

    @Override
    public double maxX() {
        Double value = this.maxX;
        return value != null ? value : 0.0D;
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
        // MapsKt.getValue throws NoSuchElementException when there is no null-key entry either,
        // for example before any extend call.
        return range != null ? range : (Range) MapsKt.getValue(this.entries, null);
    }

    // Widens the x bounds and the range stored under the null key.
    public final void extend(double newMinX, double newMaxX, double rangeMin, double rangeMax) {
        Double currentMinX = this.minX;
        if (currentMinX != null) {
            double value = currentMinX;
            // Keeps the stored minimum unless the new one is smaller: with a stored 2, a new 5
            // leaves 2, while a new 1 stores 1. A NaN argument also keeps the stored value.
            if (!(value > newMinX)) {
                newMinX = value;
            }
        }
        this.minX = newMinX;
        Double currentMaxX = this.maxX;
        if (currentMaxX != null) {
            double value = currentMaxX;
            // Mirrors the minimum rule: with a stored 8, a new 6 leaves 8, while a new 9 stores 9.
            if (!(value < newMaxX)) {
                newMaxX = value;
            }
        }
        this.maxX = newMaxX;
        Range range = (Range) this.entries.get(null);
        if (range != null) {
            // Widens the existing Range in place, so every holder of this Range object, including
            // snapshots sharing the map, sees the change.
            range.min = Math.min(range.min, rangeMin);
            range.max = Math.max(range.max, rangeMax);
            return;
        }
        Map entries = this.entries;
        // On the first call the default range is exactly rangeMin..rangeMax, with no check that
        // min does not exceed max.
        Range created = new Range();
        created.min = rangeMin;
        created.max = rangeMax;
        entries.put(null, created);
    }
}
