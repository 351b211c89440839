// Stands for material3 under R8 names: Text (B5_2), Card and IconButton (Q3_2), rememberModalBottomSheetState and
// ModalBottomSheet (u3_2), FloatingActionButton (n2_2), the typography (o6 -> n6) and colour scheme (F0_2 -> D0_2)
// read as wrappers. Each hands on to the real material3 composable.
package T

import W.slot
import W.p_2
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import S0.W_2

@Suppress("UNCHECKED_CAST")
object B5_2 {
    /** Text(text, modifier, color, style); the code leaves every other parameter at its default. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, decoOrAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: W_2, composer: Any?, changed: Int, changed1: Int,
        default: Int,
    ) = p_2.compose(composer) {
        // Only text, modifier, colour and style reach Text. fontSize, maxLines, overflow and the
        // rest are dropped, whereas material3 applies them.
        Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style.style)
    }
}

@Suppress("UNCHECKED_CAST")
object Q3_2 {
    @JvmStatic
    fun c(modifier: Modifier, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Any?, changed: Int, default: Int) =
        p_2.compose(composer) { Card(modifier, content = content.slot()) }

    /** IconButton; bit 2 of `default` leaves `enabled` at true. */
    @JvmStatic
    fun i(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: Any?, content: Any, composer: Any?, changed: Int,
        default: Int,
    ) = p_2.compose(composer) {
        IconButton(onClick, modifier, enabled || (default and 4) != 0, content = content.slot())
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object u3_2 {
    @JvmStatic
    fun f(changed: Int, default: Int, composer: Any?): Any {
        var state: SheetState? = null
        // skipPartiallyExpanded is fixed at true, while rememberModalBottomSheetState defaults it
        // to false.
        p_2.compose(composer) { state = rememberModalBottomSheetState(skipPartiallyExpanded = true) }
        return state!!
    }

    @JvmStatic
    fun a(
        onDismiss: () -> Unit, modifier: Modifier?, sheetState: Any, sheetMaxWidth: Float, shape: Any?, containerColor: Long,
        contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?,
        properties: Any?, content: Any, composer: Any?, changed: Int,
    ) = p_2.compose(composer) {
        // Shape, colours, elevation, scrim and insets are dropped, whereas material3 would apply
        // any that are given.
        ModalBottomSheet(
            onDismiss, modifier ?: Modifier, sheetState as SheetState, dragHandle = dragHandle.slot(),
            content = content.slot(),
        )
    }
}

@Suppress("UNCHECKED_CAST")
object n2_2 {
    @JvmStatic
    fun a(
        onClick: () -> Unit, modifier: Modifier, shape: Shape, containerColor: Long, contentColor: Long, elevation: Any?,
        content: Any, composer: Any?, changed: Int, default: Int,
    ) = p_2.compose(composer) {
        // containerColor and contentColor are ignored, so material3's defaults colour the button.
        FloatingActionButton(
            onClick, modifier, shape, elevation = elevation as FloatingActionButtonElevation,
            content = content.slot(),
        )
    }
}

class n6(typography: Typography) {
    @JvmField val g = W_2(typography.titleLarge)
    @JvmField val h = W_2(typography.titleMedium)
    @JvmField val k = W_2(typography.bodyMedium)
}

object o6 {
    @JvmField val a = p_2.MappedLocal(ThemeReader::typography) { n6(it as Typography) }
}

class D0_2(scheme: ColorScheme) {
    @JvmField val p_3: Long = scheme.surface.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
}

object F0_2 {
    @JvmField val a = p_2.MappedLocal(ThemeReader::colorScheme) { D0_2(it as ColorScheme) }
}
