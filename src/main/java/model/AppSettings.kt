package model

/** The stored app settings that the main, label and timer screens read. */
data class AppSettings(
    val primaryFlag: Boolean = false,
    val extraOption: Boolean = false,
    val activeLabelName: String = "",
    val displayOption: Int = 0,
)
