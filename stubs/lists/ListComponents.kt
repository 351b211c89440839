// Stands for foundation's LazyColumn under an invented name, with the R8 argument list: `mask` follows the 10
// parameters of LazyColumn, and the call sites leave all but the modifier and the content at their defaults. The
// content gets the LazyListScope wrapped as B.j.
package lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import app.functions.UnaryFunction
import W.l_2
import W.p_2

object ListComponents {
    @JvmStatic
    fun lazyList(
        modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, overscrollEffect: Any?, content: UnaryFunction, composer: l_2, changed: Int,
        mask: Int,
    ) {
        p_2.compose(composer) { LazyColumn(if (mask and 1 == 0) modifier else Modifier) { content.apply(B.j(this)) } }
    }
}
