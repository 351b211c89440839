// Stands for an R8 bag of stdlib and navigation statics: F is NavDestination.hierarchy (the destination, then
// each parent graph); Q is Int.toDuration.
package a

import U1.v_2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object a_2 {
    @JvmStatic
    fun F(destination: v_2): Sequence<v_2> = generateSequence(destination) { it.g }

    @JvmStatic
    fun Q(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
