package home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The home screen's state: whether a session is active. */
data class HomeState(val isActive: Boolean)

/** The home screen's view model: its state, and whether the follow-up after a start has run. */
class HomeViewModel : ViewModel() {
    val state = MutableStateFlow(HomeState(isActive = false))
    val followedUp = MutableStateFlow(false)
}
