package main

import kotlinx.coroutines.flow.MutableStateFlow

data class MainUiState(val primaryFlag: Boolean = false, val extraOption: Boolean = false) {
    companion object {
        /**
         * The data-class copy as compiled callers reach it: a set bit i of mask keeps slot i of state. Callers pass
         * eight slots; this state keeps the first and the last.
         */
        fun copyWithDefaults(
            state: MainUiState,
            primaryFlag: Boolean,
            slot1: Boolean,
            slot2: Boolean,
            slot3: Boolean,
            slot4: Boolean,
            slot5: Any?,
            slot6: Any?,
            extraOption: Boolean,
            mask: Int,
        ) = MainUiState(
            if (mask and 1 != 0) state.primaryFlag else primaryFlag,
            if (mask and 128 != 0) state.extraOption else extraOption,
        )
    }
}

class MainViewModel {
    val uiState = MutableStateFlow(MainUiState())
}
