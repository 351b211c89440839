package app.ui.chart;

import java.util.ArrayList;

/**
 * Item list that starts empty and is never replaced, only mutated.
 */
public final class ItemList {
    public final ArrayList items = new ArrayList<>();

    // Read as F_2.a by the series builders.
    public ArrayList getA() {
        return items;
    }
}
