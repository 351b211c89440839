package app.goodtime.ui.state

/** The scroll state of the item list (LazyListContent kind 2). */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
