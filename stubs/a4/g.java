// Stands for the chart library's measuring context, handed to value formatters; no member is called.
package a4;

public interface g {}
