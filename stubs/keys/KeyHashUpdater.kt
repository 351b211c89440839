// Stands for the body of Compose's Updater.set(Int) after the caller's check: remembers the key hash and applies it.
package keys

import runtime.UiComposer
import runtime.UiComposerImpl

object KeyHashUpdater {
    @JvmStatic
    fun apply(hash: Int, composer: UiComposer, value: Int, block: Function2<*, *, *>) {
        val real = (composer as UiComposerImpl).composer
        real.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        real.apply(value, block as Any?.(Int) -> Unit)
    }
}
