// Stands for Navigation's NavController (Navigation is not served) under an invented name: the saved navigation state
// that a restore fills in, the deep-link flag, and the routes that navigate pushes.
package nav

import android.content.Context
import android.os.Bundle

class NavigationHost(val context: Context) {
    var deepLinkHandled = false
    val state = State()
    val routes = mutableListOf<Any>()

    class State {
        var navigatorState: Bundle? = null
        var backStack: Array<Bundle>? = null
        val backStackStates = LinkedHashMap<String, ArrayDeque<SavedEntryState>>()
        val backStackIds = LinkedHashMap<Int, String?>()
    }

    companion object {
        /** navigate(route) with the default options. */
        @JvmStatic
        fun navigate(host: NavigationHost, route: Any) {
            host.routes += route
        }
    }
}
