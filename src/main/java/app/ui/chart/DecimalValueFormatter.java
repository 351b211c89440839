package app.ui.chart;

import java.text.DecimalFormat;

/**
 * Formats values with the given DecimalFormat; the context is not needed.
 */
public final class DecimalValueFormatter implements ValueFormatter {
    public final DecimalFormat decimalFormat;

    public DecimalValueFormatter(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    @Override
    public String format(a4.g context, double value) {
        return this.decimalFormat.format(value);
    }
}
