package app.goodtime.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import model.Item

/**
 * The suspend block that adds [item] to the view model's items, launched in the view model's scope.
 */
class ItemTask(
    private val viewModel: ItemsViewModel,
    private val item: Item,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.items.update { it + item }
        return Unit
    }
}
