package sound

import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps which sound the sound dialog previews; the dialog's tasks stop the preview. */
class SoundController {
    /** The sound being previewed, or null. */
    val preview = MutableStateFlow<Any?>(null)

    fun play(sound: Any) {
        preview.value = sound
    }

    fun stop() {
        preview.value = null
    }
}
