package app.goodtime.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sound.SoundController

/**
 * The sound dialog's closing task: stops the sound preview. The completion argument of the suspend lambda's
 * constructor is not needed, as the coroutine that launches it brings its own.
 */
class SoundTask(
    private val controller: SoundController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.stop()
}
