package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Hides what it modifies, keeping its place, while the timer is idle. */
fun Modifier.withActiveState(isActive: Boolean): Modifier = if (isActive) this else alpha(0f)
