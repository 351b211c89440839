package app.goodtime.stats

/** The kind of statistics that the productivity chart shows; kept in the chart's extras. */
class StatsType
