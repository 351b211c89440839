// Stands for kotlin.ranges coerceIn under an R8 name; hands on to it.
package bounds

object Bounds {
    fun clamp(value: Long, min: Long, max: Long) = value.coerceIn(min, max)
}
