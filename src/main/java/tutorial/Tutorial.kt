package tutorial

import W.l_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

object TutorialComposables {
    @JvmField val closeIcon = e0.d_2(-1370389436, { c: l_2, _: Int -> W.p_2.compose(c) { Text("Close", color = Color.White, style = MaterialTheme.typography.labelMedium) } }, true)
}

/** The tutorial's pages: a title each, and the id of its animation (the Lottie stand-in shows a placeholder). */
object TutorialPages {
    val pages = listOf(
        "Tap the timer to start or pause it" to 1,
        "Swipe up to add one minute" to 2,
        "Swipe left or right to skip the session" to 3,
    )
}
