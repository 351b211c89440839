// Stand for kotlin.time's DurationUnit (c_2) and Duration (a_2, d = inWholeMilliseconds) under their R8 names.
package J4

import kotlin.time.Duration

typealias c_2 = kotlin.time.DurationUnit

object a_2 {
    @JvmStatic
    fun d(duration: Duration): Long = duration.inWholeMilliseconds
}
