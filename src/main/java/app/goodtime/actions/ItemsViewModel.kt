package app.goodtime.actions

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.Item

/**
 * A view model that keeps a list of items.
 */
class ItemsViewModel : ViewModel() {
    val items = MutableStateFlow<List<Item>>(emptyList())
}
