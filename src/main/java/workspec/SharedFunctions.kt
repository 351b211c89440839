package workspec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.NullaryFunction
import app.functions.UnaryFunction
import W.l_2
import W.p_2
import timer.RunState

/** Statics that R8 merged into one holder. */
object SharedFunctions {
    /** A timer is active while it runs or is paused. */
    fun isActive(runState: RunState) = runState == RunState.RUNNING || runState == RunState.PAUSED

    /** A dialog's action row: Cancel runs [onCancel]; OK hands [callback] (the chosen value) to [onValueChange]. */
    @JvmStatic
    fun actionRow(onValueChange: UnaryFunction, onCancel: NullaryFunction, callback: Any?, composer: l_2, changed: Int) {
        p_2.compose(composer) {
            Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.End) {
                TextButton({ onCancel.invoke() }) { Text("Cancel") }
                TextButton({ onValueChange.apply(callback) }) { Text("OK") }
            }
        }
    }
}
