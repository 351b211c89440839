// Stands for Navigation's NavController (Navigation is not served) under an invented name: the saved navigation state
// that a restore fills in, and the deep-link flag.
package nav

import android.content.Context
import android.os.Bundle

class NavigationHost(val context: Context) {
    var deepLinkHandled = false
    val state = State()

    class State {
        var navigatorState: Bundle? = null
        var backStack: Array<Bundle>? = null
        val backStackStates = LinkedHashMap<String, ArrayDeque<SavedEntryState>>()
        val backStackIds = LinkedHashMap<Int, String?>()
    }
}
