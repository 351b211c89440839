package app.ui.chart;

/**
 * An item that KeyComparator of any type but 0 sorts by its key.
 */
public final class KeyedItem {
    public final double key;

    public KeyedItem(double key) {
        this.key = key;
    }
}
