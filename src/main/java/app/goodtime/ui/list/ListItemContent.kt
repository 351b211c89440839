/*
 * Draws one row of a lazy list as text: the row index picks an entry of shown, whose toString
 * becomes the text. A click anywhere on the full-width row runs onClick. onClick takes no index,
 * so every row runs the same action.
 */
package app.goodtime.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.goodtime.actions.compose
import app.goodtime.ui.state.ListState

/** A row of the item list (LazyListContent kind 2): the item's text; a click calls onClick. */
class ListItemContent(
    private val items: ArrayList<*>,
    private val shown: ArrayList<*>,
    private val onClick: () -> Unit,
    private val listState: ListState,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = compose(composer) {
        // The index points into shown, not items; an index at or past shown's size throws
        // IndexOutOfBoundsException.
        Text(shown[index as Int].toString(), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    }
}
