// Stands for Navigation's NavBackStackEntryState under an invented name: a saved back-stack entry kept as its Bundle.
package nav

import android.os.Bundle

class SavedEntryState(val state: Bundle)
