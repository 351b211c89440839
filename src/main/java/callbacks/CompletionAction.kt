package callbacks

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** Kind 19: when the sheet's hide task ends, runs [third] once the sheet is no longer visible. */
@OptIn(ExperimentalMaterial3Api::class)
class CompletionAction(val kind: Int, val sheetState: SheetState, val third: () -> Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) third()
    }
}
