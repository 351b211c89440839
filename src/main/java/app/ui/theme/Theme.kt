package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** The font choices for the timer text. */
val timerFontFamilies = listOf(FontFamily.Default, FontFamily.Monospace, FontFamily.Serif)

/** The label palette: hues a golden angle apart, so that near indices differ. Index 23 is the break colour. */
fun colorForIndex(index: Long): Color = Color.hsv(index * 137.5f % 360f, 0.6f, 0.85f)
