/*
 * Holds a mutable list of series exposed directly through a public final field.
 */
package app.ui.chart;

import java.util.ArrayList;

public final class SeriesList {
    public final ArrayList series = new ArrayList<>();
}
