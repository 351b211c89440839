package input

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A Compose float state with the setter under the name R8 gave it. */
class FloatState : MutableFloatState by mutableFloatStateOf(0f) {
    fun setFloat(value: Float) {
        floatValue = value
    }
}

class FloatTarget {
    val state = FloatState()
}
