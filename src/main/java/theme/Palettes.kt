package theme

import androidx.compose.ui.graphics.Color

/** A timer colour palette. */
class Palette(val color: Color)

object Palettes {
    /** The palettes to choose from, by index: evenly spaced hues. */
    val all: List<Palette> = List(30) { Palette(Color.hsv(it * 12f, 0.6f, 0.9f)) }
}
