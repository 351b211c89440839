// Stands for the chart library's element type that QuinaryFunction takes first; no member is called.
package chart;

public interface ChartElement {}
