package format

import java.text.DecimalFormat
import kotlin.time.Duration

object Formats {
    /** Numbers with at most one decimal. */
    val decimalFormat = DecimalFormat("#.#")

    /** The duration as minutes:seconds, e.g. 26:30. */
    @JvmStatic
    fun formatDuration(duration: Duration): String = "%d:%02d".format(duration.inWholeMinutes, duration.inWholeSeconds % 60)
}
