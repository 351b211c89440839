// Stands for Compose ui's Modifier.pointerInput(key1, handler) under its R8 name.
package B0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import i0.r_2
import i0.ref

object K_2 {
    @JvmStatic
    fun b(key1: Any?, handler: PointerInputEventHandler): r_2 = Modifier.pointerInput(key1, handler).ref()
}
