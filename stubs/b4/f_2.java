// Stands for the chart library's vertical axis position: the key of the per-axis y ranges (null is the shared range).
package b4;

public interface f_2 {}
