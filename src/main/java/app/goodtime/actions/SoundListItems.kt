package app.goodtime.actions

import W.p_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.goodtime.data.SoundData

/** Runs [content] with the real composer behind the wrapper that e0.d_2 hands to its blocks. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Any?, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(p_2.unwrap(composer) as Composer, 0)

@Composable
private fun SoundRow(title: String, selected: Boolean, onSelect: () -> Unit, onAction: (() -> Unit)? = null) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onSelect).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected, null)
        Text(title, Modifier.weight(1f).padding(8.dp))
        if (onAction != null) TextButton(onAction) { Text("Remove") }
    }
}

/** The titles of the user and system parts of the sound list. */
object SoundListHeaders {
    @JvmField val userSoundsHeader = header(1, "User sounds")
    @JvmField val systemSoundsHeader = header(2, "System sounds")

    private fun header(key: Int, title: String) = e0.d_2(key, { _: Any?, composer: Any?, _: Any? ->
        compose(composer) { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
    }, false)
}

/** A user sound row: selecting it, or removing it with its action. */
class UserSoundItemContent(
    private val items: List<*>,
    private val selected: SoundData,
    private val onUserSoundAction: (SoundData) -> Unit,
    private val onSelect: (SoundData) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val sound = items[index as Int] as SoundData
        return compose(composer) { SoundRow(sound.id, sound == selected, { onSelect(sound) }) { onUserSoundAction(sound) } }
    }
}

/** A system sound row. */
class SystemSoundItemContent(
    private val items: List<*>,
    private val selected: SoundData,
    private val onSelect: (SoundData) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val sound = items[index as Int] as SoundData
        return compose(composer) { SoundRow(sound.id, sound == selected, { onSelect(sound) }) }
    }
}

/** The row that adds a custom sound. */
class AddCustomSoundItem(@JvmField val kind: Int, private val onAddCustomSound: () -> Unit) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        compose(composer) { TextButton(onAddCustomSound, Modifier.padding(8.dp)) { Text("Add custom sound") } }
}

/** The silent row: it selects the silent sound. */
class SilentSoundItem(
    @JvmField val kind: Int,
    private val selected: SoundData,
    private val onSelect: (SoundData) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        compose(composer) { SoundRow("Silent", selected.isSilent, { onSelect(SoundData("", true)) }) }
}

/** The content type of a sound list row: none, as in Compose's items(list). */
class ItemContentType(@JvmField val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
