// Stands for androidx.compose.ui.text.TextStyle under its R8 name; a() is copy(...)$default, of which the code
// gives the colour and the font weight, and centres the text.
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

class W_2(@JvmField val style: TextStyle) {
    companion object {
        @JvmStatic
        fun a(
            style: W_2, color: Long, fontSize: Long, fontWeight: FontWeight?, a4: Any?, a5: Any?, a6: Long, a7: Any?,
            a8: Long, a9: Any?, a10: Any?, mask: Int,
        ): W_2 = W_2(style.style.copy(color = Color(color.toULong()), fontWeight = fontWeight, textAlign = TextAlign.Center))
    }
}
