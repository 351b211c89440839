package app.domain

/** WORK is a session; the others are breaks. */
enum class TimerType { WORK, BREAK, LONG_BREAK }
