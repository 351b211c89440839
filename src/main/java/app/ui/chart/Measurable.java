/*
 * Declares one measure, size(), as a double for implementers to supply.
 */
package app.ui.chart;

public interface Measurable {
    double size();
}
