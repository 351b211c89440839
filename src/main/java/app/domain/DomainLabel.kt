package app.domain

import app.data.Label

/** How a label's timer runs; durations in minutes. */
data class TimerProfile(
    val isCountUp: Boolean = false,
    val isBreakEnabled: Boolean = true,
    val isLongBreakEnabled: Boolean = false,
    val workDuration: Int = 25,
    val breakDuration: Int = 5,
    val longBreakDuration: Int = 15,
    val sessionsBeforeLongBreak: Int = 4,
) {
    /** A countdown runs to its end; a count-up profile has none. Also named timer.TimerProfile. */
    val isCountdown: Boolean get() = !isCountUp
}

/** The selected label with its timer profile. */
data class DomainLabel(
    val label: Label = Label(),
    val profile: TimerProfile = TimerProfile(),
) {
    /** The profile under the name that the timer screen reads. */
    val timerProfile: TimerProfile get() = profile
}
