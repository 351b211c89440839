// Navigation is not served: a small replacement of the called members, under the R8 names. v_2 is NavDestination
// (nav.Destination, with g = parent graph), x_2 NavGraph (j = its nodes by id, j.b = start destination id), i_2
// NavBackStackEntry (nav.BackStackItem, with f = destination), E_2 a navigation options builder flag, o_2 a new
// navigation value.
package U1

open class v_2(route: String = "") : nav.Destination(route) {
    @JvmField var g: x_2? = null
}

open class x_2 : v_2() {
    @JvmField val j = Nodes()

    class Nodes {
        @JvmField val nodes = HashMap<Int, v_2>()
        @JvmField var b = 0

        fun n(id: Int): v_2? = nodes[id]
    }
}

class i_2(@JvmField val f: v_2) : nav.BackStackItem(f, null)

class E_2 {
    @JvmField var b = false
}

class o_2
