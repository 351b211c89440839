package components

import W.l_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finished.FinishedSessionUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timer.OpenAlarmSettings

/** The tutorial's FAB label. */
data class NextButtonContent(val kind: Int, val isLastPage: Boolean) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) = W.p_2.compose(composer) { Text(if (isLastPage) "Done" else "Next") }
}

/** The tutorial's FAB: closes it on the last page, otherwise moves to the next page. */
data class NextPageAction(
    val kind: Int, val onClose: () -> Unit, val scope: CoroutineScope, val pagerState: PagerState, val isLastPage: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (isLastPage) onClose() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }
}

data class SnackbarAction(val label: String, val action: OpenAlarmSettings)

data class SnackbarEvent(val message: String, val action: SnackbarAction?)

/** The app's snackbar events, sent by b() and shown by whoever collects [flow]. */
class SnackbarEvents {
    private val channel = Channel<SnackbarEvent>(Channel.BUFFERED)
    val flow = channel.receiveAsFlow()

    suspend fun b(event: Any?) = channel.send(event as SnackbarEvent)
}

object SnackbarManager {
    @JvmField val events = SnackbarEvents()
}

/** Today's work and break minutes, in the finished session's second card. */
data class StatisticsContent(val kind: Int, val uiState: FinishedSessionUiState) : (Any?, l_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: l_2, changed: Int) = W.p_2.compose(composer) {
        Column(Modifier.padding(16.dp)) {
            Text("Today")
            Text("Work: ${uiState.todayWorkMinutes} min")
            Text("Break: ${uiState.todayBreakMinutes} min")
        }
    }
}
