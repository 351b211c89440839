package app.ui.chart;

/**
 * A chart entry at x = key with y = value (G_2); KeyComparator of any type but 0 sorts by its key.
 */
public final class KeyedItem {
    public final double key;
    public final double value;

    public KeyedItem(double key) {
        this(key, 0);
    }

    public KeyedItem(Number key, Number value) {
        this.key = key.doubleValue();
        this.value = value.doubleValue();
    }
}
