package app.ui.chart

import kotlinx.coroutines.sync.withLock

/** The chart model producer, under the name its host's clean-up uses (`tracked.remove(id)`). */
typealias ChartState = ChartModelSource

/** Series entries: ChartEntry goes into SeriesList.series, G_2 into F_2 (ItemList).a. */
typealias ChartEntry = KeyedEntry
typealias G_2 = KeyedItem
typealias F_2 = ItemList

/** Runs a transaction: it is kept for later observers, and each observer gets its series and extras. */
suspend fun ChartModelSource.commit(transaction: ChartBuilder) = mutex.withLock {
    last = transaction
    for (handler in tracked.values) {
        handler.handle(transaction.seriesList, transaction.state)
    }
}
