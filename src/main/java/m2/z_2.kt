package m2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.data.Label

/** An R8 bag: j is isSystemInDarkTheme (library code); c is the app's label sheet. */
object z_2 {
    @JvmStatic
    fun j(composer: Any?): Boolean {
        var dark = false
        W.p_2.compose(composer) { dark = isSystemInDarkTheme() }
        return dark
    }

    /** The current label (tap keeps it), an edit button and a close button. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun c(
        first: Any?, labelName: String, onDismiss: () -> Unit, onEdit: () -> Unit, onHide: () -> Unit, onSelect: (Any?) -> Unit,
        composer: Any?, changed: Int,
    ) = W.p_2.compose(composer) {
        ModalBottomSheet(onDismiss) {
            TextButton({ onSelect(Label(labelName)); onHide() }) { Text(labelName) }
            TextButton(onEdit) { Text("Edit label") }
            TextButton(onHide) { Text("Close") }
        }
    }
}
