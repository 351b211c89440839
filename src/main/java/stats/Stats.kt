/*
 * Statistics holders: a read-only snapshot of two item lists and a range, a mutable holder of the
 * same fields, and nullable holders for a filter and chart data.
 */
package stats

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class StatsSnapshot(val items: List<Any?>, val otherItems: List<Any?>, val rangeStart: Long, val rangeEnd: Long)

class StatsHolder {
    var items: ImmutableList<Any?> = persistentListOf()
    var otherItems: ImmutableList<Any?> = persistentListOf()
    var rangeStart = 0L
    var rangeEnd = 0L
}

class StatsFilter

class FilterHolder {
    var filter: StatsFilter? = null
}

class ChartData

class ChartHolder {
    var data: ChartData? = null
}
