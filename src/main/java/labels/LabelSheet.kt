/*
 * Shows a modal sheet for one label with select, edit and close actions.
 */
package labels

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.data.Label

object LabelSheet {
    /** The current label (tap keeps it), an edit button and a close button. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun bottomSheet(
        first: Any?, labelName: String, onDismiss: () -> Unit, onEdit: () -> Unit, onHide: () -> Unit, onSelect: (Any?) -> Unit,
        composer: Any?, changed: Int,
    ) = W.p_2.compose(composer) {
        ModalBottomSheet(onDismiss) {
            // Selection hands on a new Label built from the name, then hides the sheet.
            TextButton({ onSelect(Label(labelName)); onHide() }) { Text(labelName) }
            TextButton(onEdit) { Text("Edit label") }
            // Close calls onHide, not onDismiss, which the sheet itself runs when it is dismissed.
            TextButton(onHide) { Text("Close") }
        }
    }
}
