package app.settings

import app.domain.TimeFormat

/** The user's display settings for the timer text (fontSize in em, font an index into timerFontFamilies). */
data class TimerStyle(
    val timeFormat: TimeFormat = TimeFormat.MM_SS,
    val fontSize: Float = 5f,
    val font: Int = 0,
    val showStatusIndicator: Boolean = true,
    val showRounds: Boolean = true,
    val showValueIndicator: Boolean = true,
)
