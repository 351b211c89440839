// Stands for Navigation's NavBackStackEntry under an invented name: a destination and the arguments it was opened with.
package nav

import android.os.Bundle

open class BackStackItem(val destination: Destination?, arguments: Bundle?) {
    val argumentsHolder = ArgumentsHolder(arguments)

    class ArgumentsHolder(private val arguments: Bundle?) {
        fun arguments(): Bundle? = arguments
    }
}
