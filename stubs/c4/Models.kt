// Stands for the chart library's chart model (a_2) and model transaction (b_2) under their R8 names: they are the
// app's app.ui.chart.ModelData (field a: the layer models) and ChartBuilder (b: the extras).
package c4

typealias a_2 = app.ui.chart.ModelData
typealias b_2 = app.ui.chart.ChartBuilder
