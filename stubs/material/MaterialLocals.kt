// Stands for material3's theme locals under invented names. Each `local` is a composable getter that
// W.p_2.consume calls, giving a holder of the slot that the callers read: the body text style, the panel
// shape (extraLarge, as dialogs use) and the background color.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

class TypographySet(typography: Typography) {
    val bodyStyle = typography.bodyLarge
}

class ShapeSet(shapes: Shapes) {
    val panelShape = shapes.extraLarge
}

class ColorPalette(colors: ColorScheme) {
    val background = colors.background
}

object TypographyLocal {
    @JvmField val local: @Composable () -> Any = { TypographySet(MaterialTheme.typography) }
}

object ShapeSetLocal {
    @JvmField val local: @Composable () -> Any = { ShapeSet(MaterialTheme.shapes) }
}

object ColorPaletteLocal {
    @JvmField val local: @Composable () -> Any = { ColorPalette(MaterialTheme.colorScheme) }
}
