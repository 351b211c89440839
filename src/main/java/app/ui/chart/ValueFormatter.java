/*
 * Formats a double for an a4.g context, and FORMATTERS exposes the shared AxisFormatters.
 */
package app.ui.chart;

public interface ValueFormatter {
    AxisFormatters FORMATTERS = AxisFormatters.INSTANCE;

    String format(a4.g context, double value);
}
