package timerscreen

import kotlinx.coroutines.flow.MutableStateFlow
import model.AppSettings

data class TimerScreenState(val isLoading: Boolean = true, val settings: AppSettings = AppSettings(), val displayOption: Int = 0) {
    companion object {
        /**
         * The data-class copy as compiled callers reach it: a set bit i of mask keeps slot i of state. Callers pass
         * eight slots; this state keeps the first three.
         */
        fun copyWithDefaults(
            state: TimerScreenState,
            isLoading: Boolean,
            settings: AppSettings,
            displayOption: Int,
            slot3: Boolean,
            slot4: Boolean,
            slot5: Boolean,
            slot6: Boolean,
            slot7: Any?,
            mask: Int,
        ) = TimerScreenState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.settings else settings,
            if (mask and 4 != 0) state.displayOption else displayOption,
        )
    }
}

class TimerScreenModel {
    val uiState = MutableStateFlow(TimerScreenState())
}
