// Stand for Compose's ParcelableSnapshotMutableIntState (e0_2) and ...LongState (f0_2) under their R8 names; hand on
// to mutableIntStateOf and mutableLongStateOf. i() reads the value, j(v) sets it.
package W

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf

class e0_2(value: Int) {
    private val state = mutableIntStateOf(value)

    fun i(): Int = state.intValue

    fun j(value: Int) {
        state.intValue = value
    }
}

class f0_2(value: Long) {
    private val state = mutableLongStateOf(value)

    fun i(): Long = state.longValue

    fun j(value: Long) {
        state.longValue = value
    }
}
