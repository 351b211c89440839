package app.goodtime.data

/** A notification sound of the sound picker: its id (a sound's uri), or the silent choice. */
data class SoundData(val id: String, val isSilent: Boolean = false)
