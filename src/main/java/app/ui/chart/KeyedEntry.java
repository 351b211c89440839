package app.ui.chart;

/**
 * An entry that KeyComparator of type 0 sorts by its key.
 */
public final class KeyedEntry {
    public final double key;

    public KeyedEntry(double key) {
        this.key = key;
    }
}
