// Stands for androidx.compose.ui.geometry.Offset as R8 left it: the packed value, x as float bits in the high 32
// bits and y in the low 32 bits.
package geometry

class PackedOffset(val packed: Long) {
    override fun equals(other: Any?) = other is PackedOffset && other.packed == packed

    override fun hashCode() = packed.hashCode()
}
