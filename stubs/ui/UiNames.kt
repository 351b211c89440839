// Stands for Compose UI names under invented ones: the Modifier companion and Alignment.Start.
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}

object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
