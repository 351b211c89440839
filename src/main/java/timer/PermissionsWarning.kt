/*
 * Shows an alert dialog saying how many of the timer's permissions are missing. Close dismisses
 * it, and Settings dismisses it and then navigates to the "settings" route.
 */
package timer

import U1.A_2
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

object PermissionsWarning {
    /** Says how many of the timer's permissions are missing; Settings opens the settings screen. */
    @JvmStatic
    fun dialog(nav: A_2, onDismiss: () -> Unit, count: Int, composer: Any?, changed: Int) = W.p_2.compose(composer) {
        // onDismiss runs before navigate, so the dialog closes even though the screen changes.
        AlertDialog(
            onDismiss,
            confirmButton = { TextButton({ onDismiss(); nav.navigate("settings") }) { Text("Settings") } },
            dismissButton = { TextButton(onDismiss) { Text("Close") } },
            title = { Text("Permissions") },
            text = { Text("$count of the timer's permissions are missing.") },
        )
    }
}
