package m2

import U1.A_2
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/** An R8 bag: e is the app's permissions warning dialog; m is Room's columnIndexOf (-1 when the column is missing). */
object r_2 {
    @JvmStatic
    fun e(nav: A_2, onDismiss: () -> Unit, count: Int, composer: Any?, changed: Int) = W.p_2.compose(composer) {
        AlertDialog(
            onDismiss,
            confirmButton = { TextButton({ onDismiss(); nav.navigate("settings") }) { Text("Settings") } },
            dismissButton = { TextButton(onDismiss) { Text("Close") } },
            title = { Text("Permissions") },
            text = { Text("$count of the timer's permissions are missing.") },
        )
    }

    @JvmStatic
    fun m(statement: q2.c_2, name: String): Int =
        (0 until statement.getColumnCount()).firstOrNull { statement.getColumnName(it) == name } ?: -1
}
