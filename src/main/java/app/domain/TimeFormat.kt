package app.domain

/** How the timer text shows the time: minutes and seconds, or whole minutes only. */
enum class TimeFormat { MM_SS, MINUTES }

fun formatMillis(millis: Long, format: TimeFormat): String {
    val seconds = millis / 1000
    return when (format) {
        TimeFormat.MM_SS -> "%02d:%02d".format(seconds / 60, seconds % 60)
        TimeFormat.MINUTES -> (seconds / 60).toString()
    }
}
