package app.data

/** A label that sessions are counted under; colorIndex picks its colour from the palette. */
data class Label(
    val name: String = "PRODUCTIVITY_DEFAULT_LABEL",
    val colorIndex: Long = 0,
)
