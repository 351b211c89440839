package labels

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the label named [labelName] through the view model. */
class LabelTask(
    private val labelName: String,
    private val viewModel: LabelsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveLabel(labelName)
}
