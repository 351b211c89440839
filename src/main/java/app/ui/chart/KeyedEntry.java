package app.ui.chart;

/**
 * A chart entry at x = key with y = value (ChartEntry); KeyComparator of type 0 sorts by its key.
 */
public final class KeyedEntry {
    public final double key;
    public final double value;

    public KeyedEntry(double key) {
        this(key, 0);
    }

    public KeyedEntry(Number key, Number value) {
        this.key = key.doubleValue();
        this.value = value.doubleValue();
    }
}
