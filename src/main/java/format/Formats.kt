package format

import java.text.DecimalFormat

object Formats {
    /** Numbers with at most one decimal. */
    val decimalFormat = DecimalFormat("#.#")
}
