package app.ui.chart;

import java.util.ArrayList;

/**
 * Starts with an empty series list and a fresh state store.
 */
public final class ChartBuilder {
    public final ArrayList seriesList = new ArrayList<>();
    public final h4.f_2 state = new h4.f_2();

    public ChartBuilder(ChartModelSource source) {
    }

    // The extras, read as c4.b_2.b by the series builders.
    public h4.f_2 getB() {
        return state;
    }
}
