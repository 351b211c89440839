// Stands for an R8-merged lambda class; kind 16 is the convertFromVector half of Color.VectorConverter(colorSpace).
package W

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

class H0_2(kind: Int, arg: Any?) : (AnimationVector4D) -> Color by Color.VectorConverter(arg as ColorSpace).convertFromVector
