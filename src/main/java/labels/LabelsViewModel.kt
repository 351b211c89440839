package labels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The labels screen's view model: the saved label names. */
class LabelsViewModel : ViewModel() {
    val labels = MutableStateFlow<List<String>>(emptyList())

    fun saveLabel(name: String) {
        labels.value += name
    }
}

/** The labels screen's state: whether a label is being edited. */
data class LabelsUiState(val isEditing: Boolean)
