// Stands for androidx.savedstate's SavedStateReader getSavedState / getSavedStateList under an invented name,
// written over android.os.Bundle: each read throws when the value is missing or of another type.
package bundles

import android.os.Bundle

object BundleReader {
    fun readBundle(key: String, bundle: Bundle): Bundle = bundle.getBundle(key) ?: BundleErrors.missingKey(key)

    fun readBundleList(key: String, bundle: Bundle): List<Bundle> =
        bundle.getParcelableArrayList(key, Bundle::class.java) ?: BundleErrors.missingKey(key)
}
