package app.ui.chart;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int type;

    public KeyComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Type 0 compares KeyedEntry keys. Any other type casts to KeyedItem, so mixed element
        // types throw ClassCastException.
        switch (type) {
            case 0:
                return m2.t_2.h(((KeyedEntry) a).key, ((KeyedEntry) b).key);
            default:
                return m2.t_2.h(((KeyedItem) a).key, ((KeyedItem) b).key);
        }
    }
}
