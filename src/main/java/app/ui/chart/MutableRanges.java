/*
 * Read-only x bounds, length and count, plus withState, which yields a MutableRanges for an h4.f_2
 * argument.
 */
package app.ui.chart;

public interface MutableRanges {
    double minX();

    double maxX();

    double length();

    int count();

    MutableRanges withState(h4.f_2 key);
}
