/*
 * Draws the tutorial's page-indicator dots and shows each tutorial page as a gesture hint.
 */
package pager

import W.l_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.timer.ui2.gestureHint

object PageIndicator {
    /**
     * Colors are kept as the Long bits of Color.value; dots turns them back with toULong, so the
     * packed color is unchanged.
     */
    @JvmField val selectedColor: Long = Color.White.value.toLong()
    @JvmField val unselectedColor: Long = Color.White.copy(alpha = 0.4f).value.toLong()

    /** One dot a page, the current one in [selected]. */
    @JvmStatic
    fun dots(selected: Long, unselected: Long, modifier: Modifier, count: Int, current: Int, composer: Any?, changed: Int) =
        W.p_2.compose(composer) {
            Row(modifier, Arrangement.spacedBy(8.dp)) {
                // A count of zero draws nothing; a current outside 0 until count leaves every dot
                // unselected.
                repeat(count) {
                    Box(Modifier.size(8.dp).background(Color((if (it == current) selected else unselected).toULong()), CircleShape))
                }
            }
        }
}

/** Kind 1: a tutorial page, the gesture hint of pages[page] (title, animation). */
data class TutorialPage(val kind: Int, val pages: List<Pair<String, Int>>) : (Any?, Int, l_2, Int) -> Unit {
    /**
     * A page index without an entry in pages throws IndexOutOfBoundsException.
     */
    override fun invoke(scope: Any?, page: Int, composer: l_2, changed: Int) =
        gestureHint(pages[page].first, pages[page].second, composer, 0)
}
