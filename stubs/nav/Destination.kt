// Stands for Navigation's NavDestination under an invented name: a route with its default arguments.
package nav

import android.os.Bundle

open class Destination(val route: String, private val defaultArguments: Bundle? = null) {
    /** The default arguments overlaid with [arguments]; null when there are neither. */
    fun withDefaultArguments(arguments: Bundle?): Bundle? {
        if (arguments == null && defaultArguments == null) return null
        val merged = Bundle()
        defaultArguments?.let { merged.putAll(it) }
        arguments?.let { merged.putAll(it) }
        return merged
    }
}
