/*
 * Holds the label screen's state in a state flow, starting as loading with no labels or selection.
 */
package labelscreen

import kotlinx.coroutines.flow.MutableStateFlow

data class LabelScreenState(
    val isLoading: Boolean = true,
    val primaryFlag: Boolean = false,
    val labels: List<*> = emptyList<Any?>(),
    val activeLabelName: String = "",
    val selectedCount: Int = 0,
)

class LabelScreenModel {
    val uiState = MutableStateFlow(LabelScreenState())
}
