// Stands for an R8 bag of statics: t is maxOf for doubles.
package y4

object a_2 {
    @JvmStatic
    fun t(a: Double, b: Double) = maxOf(a, b)
}
