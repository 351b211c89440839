/*
 * An empty CartesianRanges whose accessors all throw IllegalStateException, so any read of it
 * fails at once rather than returning bounds. INSTANCE is the only instance needed.
 */
package app.ui.chart;

public final class EmptyCartesianRanges implements CartesianRanges {
    public static final EmptyCartesianRanges INSTANCE = new EmptyCartesianRanges();

    @Override
    public double minX() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
    }

    @Override
    public double maxX() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
    }

    @Override
    public double length() {
        // Calls maxX first, so length throws the same exception instead of computing anything.
        return maxX() - minX();
    }

    @Override
    public double step() {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
    }

    @Override
    public Range rangeFor(b4.f_2 series) {
        throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
    }
}
