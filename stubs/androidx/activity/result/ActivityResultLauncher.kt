// Stands for androidx.activity's ActivityResultLauncher (androidx.activity is not served): no activity result
// registry runs here, so it keeps each input that it is asked to launch, in order.
package androidx.activity.result

open class ActivityResultLauncher<I> {
    val launched = mutableListOf<I>()

    open fun launch(input: I) {
        launched += input
    }
}
