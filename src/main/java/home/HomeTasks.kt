package home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the home screen's session. */
class HomeStartTask(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = HomeState(isActive = true)
    }
}

/** The follow-up of a start, launched only when util.isEnabled allows it. */
class HomeFollowUpTask(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.followedUp.value = true
    }
}
