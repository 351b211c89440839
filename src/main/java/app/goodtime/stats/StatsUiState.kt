package app.goodtime.stats

/** The statistics screen state; [extra] goes into the productivity chart's extras. */
data class StatsUiState(val extra: Any? = null)
