// Stands for Navigation's Navigator and its NavigatorState under invented names. navigate gives the destination that
// was navigated to (the destination itself by default, null when navigation does not happen); the entry factory makes
// back-stack entries.
package nav

import android.os.Bundle

open class DestinationNavigator {
    private val entryFactory = EntryFactory()

    open fun navigate(destination: Destination): Destination? = destination

    fun entryFactory(): EntryFactory = entryFactory

    class EntryFactory {
        fun createEntry(destination: Destination, arguments: Bundle?) = BackStackItem(destination, arguments)
    }
}
