// Stands for androidx.savedstate's error helper for a missing saved-state key, under an invented name.
package bundles

object BundleErrors {
    fun missingKey(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key': it is missing, null or of another type.")
}
