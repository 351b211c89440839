// Stands for androidx.compose.ui.Modifier, its companion, Alignment's companion and materializeModifier under R8
// names (r_2, o_2, c_2, a_2). r_2 is a real Modifier, so the real Compose functions take it as it is.
package i0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

interface r_2 : Modifier {
    /** then */
    fun d(other: r_2): r_2 = then(other).ref()
}

data class ModifierRef(private val modifier: Modifier) : r_2, Modifier by modifier

fun Modifier.ref(): r_2 = this as? r_2 ?: ModifierRef(this)

object o_2 {
    @JvmField val a: r_2 = ModifierRef(Modifier)
}

object c_2 {
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val g: Alignment = Alignment.TopEnd
    @JvmField val i: Alignment = Alignment.Center
    @JvmField val l: Alignment = Alignment.BottomCenter
    @JvmField val m: Alignment = Alignment.BottomEnd
    @JvmField val n: Alignment.Vertical = Alignment.Top
    @JvmField val o: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val q: Alignment.Horizontal = Alignment.Start
    @JvmField val r: Alignment.Horizontal = Alignment.CenterHorizontally
}

object a_2 {
    @JvmStatic
    fun c(composer: Any?, modifier: Modifier): Modifier = (W.p_2.unwrap(composer) as Composer).materialize(modifier)
}
