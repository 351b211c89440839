package app.goodtime.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sound.SoundController

/** Runs as the audio picker opens: stops the sound preview, so that the picker is heard alone. */
class SoundPickerTask(
    private val controller: SoundController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.stop()
}
