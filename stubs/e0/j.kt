// Stands for Compose runtime's rememberComposableLambda(key, tracked = true, block) under its R8 name: the lambda
// is remembered in the current slot and gets the new block on each composition.
package e0

import androidx.compose.runtime.Composer

object j {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Any?): d_2 {
        val c = W.p_2.unwrap(composer) as Composer
        val remembered = c.rememberedValue()
        if (remembered is d_2) {
            remembered.update(block)
            return remembered
        }
        return d_2(key, block, true).also { c.updateRememberedValue(it) }
    }
}
