/*
 * Orders objects by their key field with compareValues, which places null keys first.
 */
package app.ui.chart;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class KeyComparator implements Comparator {
    public final int type;

    public KeyComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Type 0 casts both objects to KeyedEntry, and any other type casts them to KeyedItem.
        // Passing the wrong kind of object throws ClassCastException.
        switch (type) {
            case 0:
                return ComparisonsKt.compareValues(((KeyedEntry) a).key, ((KeyedEntry) b).key);
            default:
                return ComparisonsKt.compareValues(((KeyedItem) a).key, ((KeyedItem) b).key);
        }
    }
}
