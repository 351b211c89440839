// Stands for the chart library's mutable extra store, kept beside a chart model transaction.
package h4;

public class f_2 {}
