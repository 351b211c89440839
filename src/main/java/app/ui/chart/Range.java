/*
 * Mutable min/max pair. length is max minus min, which is negative when min exceeds max.
 */
package app.ui.chart;

public final class Range {
    public double min;
    public double max;

    public final double length() {
        return this.max - this.min;
    }
}
