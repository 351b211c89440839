// Stands for androidx.compose.ui.hapticfeedback.HapticFeedback under its R8 name; wraps the real one.
package x0

import androidx.compose.ui.hapticfeedback.HapticFeedback

data class a_2(@JvmField val haptic: HapticFeedback) : HapticFeedback by haptic
