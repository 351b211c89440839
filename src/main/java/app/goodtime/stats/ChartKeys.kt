package app.goodtime.stats

/** The keys of the productivity chart's extras. */
object ChartKeys {
    const val labelsKey = "labels"
    const val labelNamesKey = "labelNames"
    const val typeKey = "type"
    const val settingKey = "setting"
    const val stateKey = "state"
}
