package sheet

import W.Z_2
import W.l_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Kinds 27 and 28: a state that starts false (the warning dialog, the label sheet). */
data class FalseStateFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = W.b_2.t(false)
}

/**
 * The finished sheet's top row: Reset and Start next (a break after work when [nextIsBreak]); each saves the notes,
 * hands on the add-idle-time flag and hides the sheet.
 */
class TimerSheetContent(
    private val nextIsBreak: Boolean, private val onUpdateNotes: (String) -> Unit, private val editedNotes: Z_2,
    private val onReset: (Boolean) -> Unit, private val addIdleMinutes: Z_2, private val hideSheet: () -> Unit,
    private val onNext: (Boolean) -> Unit,
) : (l_2, Int) -> Unit {
    private fun finish(action: (Boolean) -> Unit) {
        onUpdateNotes(editedNotes.value as String)
        action(addIdleMinutes.value as Boolean)
        hideSheet()
    }

    override fun invoke(composer: l_2, changed: Int) = W.p_2.compose(composer) {
        Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.SpaceBetween) {
            TextButton({ finish(onReset) }) { Text("Reset") }
            Button({ finish(onNext) }) { Text(if (nextIsBreak) "Start break" else "Start focus") }
        }
    }
}
