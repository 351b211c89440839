package app.ui.chart;

/**
 * Provides the x-value bounds and the per-series [Range]s.
 */
public interface CartesianRanges {
    /**
     * The minimum x-value.
     */
    double minX();

    /**
     * The maximum x-value.
     */
    double maxX();

    /**
     * The range of x-values.
     */
    double length();

    /**
     * Step along the x axis; MutableCartesianRanges returns its field, which starts at 0.
     */
    double step();

    /**
     * Returns the [Range] for [series].
     */
    Range rangeFor(b4.f_2 series);
}
