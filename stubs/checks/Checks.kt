// Stands for the R8 outline of Kotlin's require() failure under an invented name.
package checks

object Checks {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
