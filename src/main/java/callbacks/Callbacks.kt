package callbacks

import W.T0_2
import W.Z_2
import W.l_2
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import app.data.Label
import app.domain.DomainLabel
import app.timer.ui2.showAllowAlarmsMessage
import app.timer.ui2.timerBottomSheet
import app.timer.ui2.tutorialOverlay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import finished.FinishedSessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timer.TimerUiState
import timer.TimerViewModel

/** Lottie's animation, here a plain placeholder shape once the composition has loaded (see stubs/S2). */
data class AnimationContent(val kind: Int, val modifier: Modifier, val composition: S2.n_2) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) = W.p_2.compose(composer) {
        if (composition.isComplete) Box(modifier.size(160.dp).background(Color(0xFF80CBC4), CircleShape))
    }
}

/** Kind 13: the label sheet's dismiss. */
data class DismissDialogAction(val kind: Int, val nav: U1.A_2, val state: Z_2) : () -> Unit {
    override fun invoke() = state.setValue(false)
}

/** Kinds 28 (finished sheet) and 29 (label sheet): hides the sheet. */
data class HideAction(val kind: Int, val state: Z_2) : () -> Unit {
    override fun invoke() = state.setValue(false)
}

/**
 * Kind 12 (scope, sheetState, onHideSheet): hides the sheet with its animation, then tells the caller.
 * Kind 10 (nav, timerUiState, showLabelSheet): opens the editor of the current label.
 */
@OptIn(ExperimentalMaterial3Api::class)
data class SheetAction(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 12) {
            val sheetState = b as SheetState
            (a as CoroutineScope).launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) (c as () -> Unit)() }
        } else {
            (c as Z_2).setValue(false)
            (a as U1.A_2).navigate("labels/edit/" + ((b as T0_2).value as TimerUiState).labelData.label.name)
        }
    }
}

/**
 * (viewModel, context, timerUiState): the finished sheet's onNext, which starts the next session and, when exact
 * alarms are not allowed, says so. (labelData, viewModel, showLabelSheet, 6): the label sheet's onSelect.
 */
class ViewModelAction private constructor(private val run: (Any?) -> Unit) : (Any?) -> Unit by run {
    constructor(viewModel: TimerViewModel, context: Context, timerUiState: T0_2) : this({
        viewModel.next(it as Boolean)
        if (Build.VERSION.SDK_INT >= 31 && !context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()) {
            viewModel.viewModelScope.launch { showAllowAlarmsMessage(context) }
        }
    })

    constructor(labelData: DomainLabel, viewModel: TimerViewModel, showLabelSheet: Z_2, kind: Int) : this({
        viewModel.selectLabel(it as Label)
        showLabelSheet.setValue(false)
    })
}

data class TimerBottomSheetRestart(
    val viewModel: FinishedSessionViewModel?, val timerUiState: TimerUiState, val onNext: (Boolean) -> Unit,
    val onReset: (Boolean) -> Unit, val onUpdateNotes: (String) -> Unit, val onHideSheet: () -> Unit, val changed: Int,
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, ignored: Int) =
        timerBottomSheet(viewModel, timerUiState, onNext, onReset, onUpdateNotes, onHideSheet, composer, changed or 1)
}

data class TutorialRestart(val background: Modifier, val onClose: () -> Unit, val changed: Int, val kind: Int) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, ignored: Int) = tutorialOverlay(background, onClose, composer, changed or 1)
}
