// Navigation-compose is not served: a_2 is BackStackEntryIdViewModel (over the real lifecycle ViewModel), h_2 the
// Compose destination and f_2 the Compose graph, under their R8 names.
package V1

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class a_2(@JvmField val handle: SavedStateHandle) : ViewModel()

open class h_2 : U1.v_2()

open class f_2 : U1.x_2()
