/*
 * Wraps SheetState.hide as a suspend function of a CoroutineScope, so it can be launched as a
 * coroutine; the continuation argument is ignored.
 */
package sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hides the bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetTask(
    private val sheetState: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}
