/*
 * Builds a chart model from a transaction's series scopes. For each scope, in order, every line is
 * copied and sorted by x, and the scope's x and y bounds are collected into one c4.r_2, which is
 * kept with the extras.
 */
package app.ui.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart model (c4.a_2): one layer model per series scope of a transaction (SeriesList or ItemList), each series
 * sorted by x, and the transaction's extras.
 */
public final class ModelData {
    public final ArrayList<c4.r_2> a = new ArrayList<>();
    public final h4.f_2 extras;

    public ModelData(List scopes, h4.f_2 extras) {
        this.extras = extras;
        for (Object scope : scopes) {
            boolean entries = scope instanceof SeriesList;
            List<List> series = entries ? ((SeriesList) scope).series : ((ItemList) scope).items;
            KeyComparator byX = new KeyComparator(entries ? 0 : 1);
            ArrayList<List> sorted = new ArrayList<>();
            // Bounds start at the infinities, so a scope with no entries keeps minX +∞ and maxX
            // −∞; entries at x 3 and 1 give minX 1, maxX 3.
            double minX = Double.POSITIVE_INFINITY, maxX = Double.NEGATIVE_INFINITY;
            double minY = Double.POSITIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
            for (List line : series) {
                // Sorting a copy leaves the caller's list in its own order.
                ArrayList copy = new ArrayList(line);
                copy.sort(byX);
                sorted.add(copy);
                for (Object entry : copy) {
                    double x = entries ? ((KeyedEntry) entry).key : ((KeyedItem) entry).key;
                    double y = entries ? ((KeyedEntry) entry).value : ((KeyedItem) entry).value;
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
            }
            a.add(new c4.r_2(sorted, minX, maxX, minY, maxY));
        }
    }
}
