// Stands for Compose's Density under an invented name: [convert] hands on to Density.toDp(TextUnit).
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

class UnitConverter(private val density: Density) {
    fun convert(value: TextUnit): Dp = with(density) { value.toDp() }
}
