package app.goodtime.data

/** The statistics setting that the productivity chart is drawn for; kept in the chart's extras. */
class StatsSetting
