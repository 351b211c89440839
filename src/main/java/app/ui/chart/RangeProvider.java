/*
 * Maps an h4.f_2 series to the MutableRanges used for it.
 */
package app.ui.chart;

public interface RangeProvider {
    MutableRanges rangeFor(h4.f_2 series);
}
