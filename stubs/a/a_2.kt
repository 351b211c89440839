// Stands for an R8 bag of stdlib and navigation statics: F is NavDestination.hierarchy (the destination, then
// each parent graph).
package a

import U1.v_2

object a_2 {
    @JvmStatic
    fun F(destination: v_2): Sequence<v_2> = generateSequence(destination) { it.g }
}
