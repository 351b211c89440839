package history

import kotlinx.coroutines.flow.MutableStateFlow

/** The history totals: durations of counted and of other sessions, and the interruptions of counted ones. */
data class HistoryUiState(val countedDuration: Long = 0, val otherDuration: Long = 0, val countedInterruptions: Long = 0) {
    companion object {
        /** The data-class copy as compiled callers reach it: a set bit i of mask keeps slot i of state. */
        fun copyWithDefaults(
            state: HistoryUiState,
            slot0: Boolean,
            slot1: Boolean,
            countedDuration: Long,
            otherDuration: Long,
            countedInterruptions: Long,
            mask: Int,
        ) = HistoryUiState(
            if (mask and 4 != 0) state.countedDuration else countedDuration,
            if (mask and 8 != 0) state.otherDuration else otherDuration,
            if (mask and 16 != 0) state.countedInterruptions else countedInterruptions,
        )
    }
}

class HistoryViewModel {
    val uiState = MutableStateFlow(HistoryUiState())
}
